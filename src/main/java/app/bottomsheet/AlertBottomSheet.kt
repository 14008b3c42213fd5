/*
 * Shows an alert as a bottom sheet dialog. onCreateView inflates the layout and binds it, then
 * onViewCreated fills the bound views from the ViewEntity: an optional image, a colored title and
 * description, and a call-to-action button. Because the binding is only set in onCreateView,
 * onViewCreated relies on that call order.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.binding.MultiLayoutBinding2
import app.click.ClickListener
import extensions.resolveColor
import app.floatbutton.StyledButton
import app.util3.TextFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vc.com.guru.design.alert.BottomSheetAlertDescription
import vc.com.guru.design.alert.BottomSheetAlertTitle
import vc.com.guru.design.component.button.secondary.SecondaryButton
import vc.com.guruapp.R

/**
 * Alert Bottom Sheet
 */
class AlertBottomSheet(
    private val viewEntity: ViewEntity,
    val onPrimaryClick: (() -> Unit)?
) : BottomSheetDialogFragment() {

    companion object {
        const val defaultValue = 0
    }

    // Alert bottom sheet UI view entity
    data class ViewEntity(
        val title: BottomSheetAlertTitle.TitleEntity,
        val description: BottomSheetAlertDescription.DescriptionEntity,
        val cta: StyledButton.ViewEntity,
        @DrawableRes val image: Int?
    )

    /**
     * This is lateinit, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiLayoutBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with a null parent, so layout params declared on its root are not
        // resolved against the sheet container.
        val rootView = inflater.inflate(R.layout.bottom_sheet_alert, null)
        binding = MultiLayoutBinding2.bindAlert(rootView)
        return binding.root
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val image = viewEntity.image
        // A null image sets the view to GONE so it takes no space, otherwise the drawable resource
        // is shown.
        if (image == null) {
            (binding.thirdView as ImageView).visibility = View.GONE
        } else {
            (binding.thirdView as ImageView).visibility = View.VISIBLE
            (binding.thirdView as ImageView).setImageResource(image)
        }

        (binding.fourthView as BottomSheetAlertTitle).apply {
            viewEntity.title.let {
                // The text goes through TextFactory, and the entity's textColor is resolved
                // against this view before it is set.
                TextFactory.applyText(this, it.text)
                setTextColor(this.resolveColor(it.textColor))
            }
        }

        (binding.secondView as BottomSheetAlertDescription).apply {
            viewEntity.description.let {
                TextFactory.applyText(this, it.text)
                setTextColor(this.resolveColor(it.textColor))
            }
        }
        (binding.firstView as SecondaryButton).apply {
            applyViewEntity(viewEntity.cta)
            // The listener is built with this fragment, not with the button.
            setOnClickListener(ClickListener(this@AlertBottomSheet))
        }
    }
}
