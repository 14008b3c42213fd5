/*
 * Shows a padded row with styled text and a selection icon, filled from a SelectorItem.ViewEntity.
 * Unlike CheckboxListItem, it keeps no selected flag and sets no click listener. Its look
 * therefore changes only when bind or applySelection is called from outside.
 */
package app.design.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.content.res.AppCompatResources
import viewext.dimenPx
import app.flow.drawableOf
import app.style.TextStyles
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R
import vc.com.guruapp.databinding.RadioListItemBinding

class RadioListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : ConstraintLayout(context, null, defStyleAttr), SelectorItem<View> {

    private val binding = RadioListItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override var value: String? = null

    init {
        setPadding(
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding),
            this.dimenPx(R.dimen.medium_padding)
        )
    }

    /**
     * Copies the value, applies the text with the description style, and then draws the entity's
     * selection state.
     */
    override fun bind(viewEntity: SelectorItem.ViewEntity) {
        value = viewEntity.value
        with(binding.text) {
            bind(
                textEntity = TypographyText.StyledTextEntity(
                    text = viewEntity.text,
                    style = TextStyles.ParagraphStyle.DescriptionTextStyle
                )
            )
        }
        applySelection(viewEntity.isSelected)
    }

    /**
     * When selected, the row gets the green rounded background and the ic_selected icon. When
     * unselected, it gets the neutral shape and the icon is cleared with null.
     */
    override fun applySelection(selected: Boolean) {
        background = if (selected)
            AppCompatResources.getDrawable(context, R.drawable.shape_round_selected_green)
        else AppCompatResources.getDrawable(context, R.drawable.shape_round_not_selected)

        binding.checkStatus.setImageDrawable(
            if (selected)
                this.drawableOf(R.drawable.ic_selected)
            else null
        )
    }

    /**
     * Returns the row typed only as View, as the SelectorItem<View> parameter requires.
     */
    override fun get(): View = this

}
