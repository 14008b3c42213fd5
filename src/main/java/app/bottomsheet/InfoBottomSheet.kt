/*
 * Shows an informational bottom sheet with a title, a description and one button, all filled from
 * the ViewEntity passed in at construction. Pressing the button just closes the sheet.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MultiLayoutBinding
import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vc.com.guru.design.component.button.secondary.SecondaryButton
import vc.com.guru.design.component.text.LargeText
import vc.com.guru.design.component.text.MediumText
import vc.com.guruapp.R

class InfoBottomSheet(
    private val viewEntity: ViewEntity,
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView from the inflated bottom_sheet_info layout and read in onViewCreated.
     */
    lateinit var binding: MultiLayoutBinding

    data class ViewEntity(
        val title: BaseEntityTextView.ViewEntity,
        val description: BaseEntityTextView.ViewEntity,
        val cta: StyledButton.ViewEntity,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        /**
         * The layout is inflated with no parent and then bound through bindInfoSheet, whose root
         * is returned as the fragment view.
         */
        binding = MultiLayoutBinding.bindInfoSheet(
            inflater.inflate(
                R.layout.bottom_sheet_info,
                null,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding's slots are cast to LargeText, MediumText and SecondaryButton, so a layout
        // holding other view types would throw ClassCastException here.
        super.onViewCreated(view, savedInstanceState)
        (binding.third as LargeText).onValue(viewEntity.title)
        (binding.second as MediumText).onValue(viewEntity.description)
        (binding.first as SecondaryButton).applyViewEntity(viewEntity.cta)
        (binding.first as SecondaryButton).setOnClickListener {
            // The button only closes the sheet and reports nothing back to the caller.
            dismiss()
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
