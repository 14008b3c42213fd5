/*
 * Shows a bottom sheet with an image, a title, a description and primary and secondary buttons. It
 * is generic over the identifier handed back when the primary action is pressed. The view is
 * inflated in onCreateView and filled in onViewCreated. Clicks go through
 * SheetActionClickListener, which reads action, onSecondaryClick and viewEntity back from this
 * fragment, so those stay public.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.binding.RowActionInfoBinding
import app.floatbutton.StyledButton
import app.flow.ViewUtils
import font.FontStyle
import text.TextValue
import app.util3.TextFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vc.com.guruapp.R

class StyledBottomSheet<Identifier>(
    val viewEntity: ViewEntity<Identifier>,
    val action: (Identifier) -> Unit,
    val onSecondaryClick: (() -> Unit)?,
) : BottomSheetDialogFragment() {

    /**
     * contentId is the value passed to action on a primary click, and image must be a drawable
     * resource id.
     */
    data class ViewEntity<Identifier>(
        val title: TextValue,
        val description: TextValue,
        val cta: StyledButton.ViewEntity,
        val secondaryCTA: StyledButton.ViewEntity,
        @DrawableRes val image: Int,
        val contentId: Identifier
    )

    lateinit var binding: RowActionInfoBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RowActionInfoBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_style_2,
                null,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setImageResource(viewEntity.image)
        // The title typeface comes from FontStyle.ActionColors, looked up through the created
        // view.
        binding.title.typeface = ViewUtils.getTypeface(view, FontStyle.ActionColors)
        TextFactory.applyText(binding.title, viewEntity.title)
        TextFactory.applyText(binding.description, viewEntity.description)
        binding.cta.applyViewEntity(viewEntity.cta)
        binding.secondaryCTA.applyViewEntity(viewEntity.secondaryCTA)
        // Mode 0 routes the primary button to action. Mode 1 routes the secondary button to
        // onSecondaryClick.
        binding.cta.setOnClickListener(SheetActionClickListener(this, 0))
        binding.secondaryCTA.setOnClickListener(SheetActionClickListener(this, 1))
    }
}
