/*
 * Shows a bottom sheet alert whose title, description, primary button and optional help link are
 * filled from a ViewEntity once the view exists. Each button runs its own callback and then closes
 * the sheet. Any other dismissal runs onDismissed instead. The dismissHandled flag is how the
 * sheet tells the two kinds of closing apart.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertBottomSheetBinding
import app.floatbutton.StyledButton
import app.flow.bindOrHide
import app.ticker.BaseEntityTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vc.com.guru.design.component.button.link.LinkButton
import vc.com.guruapp.R

class AlertBottomSheet2 (
    private val viewEntity: ViewEntity,
    private val onPrimaryClick: (() -> Unit)? = null,
    private val onDismissed: (() -> Unit)? = null,
    private val removeDim: Boolean = true,
    private val onLinkClick: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so touching it before the view is
     * created throws.
     */
    lateinit var binding : AlertBottomSheetBinding
    // set once a button has already handled the dismissal
    private var dismissHandled = false

    data class ViewEntity(
        val title: BaseEntityTextView.ViewEntity,
        val description: BaseEntityTextView.ViewEntity,
        val cta: StyledButton.ViewEntity,
        val link: LinkButton.ViewEntity?
    )

    /**
     * With removeDim left at its default of true, the window dim is set to zero, so content behind
     * the sheet stays undimmed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (removeDim) {
            dialog.window?.setDimAmount(0f)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and the container ignored, then wrapped by the binding whose
        // root becomes the fragment view.
        binding = AlertBottomSheetBinding.bind(inflater.inflate(R.layout.bottom_sheet_alert_without_image, null, false))
        return binding.root
    }

    /**
     * Runs for every dismissal, including the ones started by the buttons. The flag keeps
     * onDismissed for swipe, back or outside-tap closes only.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissHandled.not()) {
            onDismissed?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.title as BaseEntityTextView).onValue(viewEntity.title)
        binding.description.onValue(viewEntity.description)
        binding.helplink.bindOrHide(viewEntity.link)
        binding.cta.applyViewEntity(viewEntity.cta)
        // The flag is set before dismiss() so that the onDismiss that follows skips onDismissed
        // and the caller gets one callback, not two.
        binding.cta.setOnClickListener { // on primary click
            dismissHandled = true
            onPrimaryClick?.invoke()
            dismiss()
        }
        // Mirrors the primary button, but reports through onLinkClick.
        binding.helplink.setOnClickListener {
            dismissHandled = true
            onLinkClick?.invoke()
            dismiss()
        }
    }
}
