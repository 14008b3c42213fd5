package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MultiLayoutBinding
import app.floatbutton.StyledButton
import app.ticker.BaseEntityTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vc.com.guruapp.R

/**
 * Sheet with a title, a description and one button that only closes it. It takes no callbacks.
 */
class InfoBottomSheet(
    private val viewEntity: ViewEntity,
) : BottomSheetDialogFragment() {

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
         * Inflated without a parent view, like the other sheets here.
         */
        binding = MultiLayoutBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_info,
                null,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this binding, third holds the title, second the description and first the button.
        binding.third.bind(viewEntity.title)
        binding.second.bind(viewEntity.description)
        binding.first.applyViewEntity(viewEntity.cta)
        // The button has no action of its own beyond dismissing the sheet.
        binding.first.setOnClickListener {
            dismiss()
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
