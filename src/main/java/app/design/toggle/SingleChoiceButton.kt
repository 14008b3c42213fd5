/*
 * A fixed-size StyledButton used as a selectable option. init applies the colors, corner radius,
 * padding and font, and then fixes the height and width from dimension resources. bind sets the
 * button's value and text and draws its selection. applySelection swaps between the selected and
 * unselected background shapes.
 */
package app.design.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import viewext.dimenPx
import font.FontStyle
import app.ui.padding.RegularButtonTopBottomPadding
import app.ui.padding.SmallButtonLeftRightPadding
import vc.com.guruapp.R

class SingleChoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : StyledButton(context, null, defStyleAttr), SelectorItem<View> {

    override var value: String? = null

    init {
        applyConfiguration(
            configuration = FloatButtonConfiguration(
                backgroundColor = R.attr.backgroundColor,
                rippleColor = R.attr.primaryButtonRippleColor,
                textColor = R.attr.defaultTextColor,
                cornerRadius = R.dimen.large_margin,
                leftRightPadding = SmallButtonLeftRightPadding,
                topBottomPadding = RegularButtonTopBottomPadding,
                font = FontStyle.DefaultStyle
            )
        )
        setHeight(this.dimenPx(R.dimen.single_choice_button_height))
        setWidth(this.dimenPx(R.dimen.single_choice_button_width))
    }

    /**
     * Only the text goes into StyledButton.ViewEntity, and the selection is drawn afterwards by
     * applySelection.
     */
    override fun bind(viewEntity: SelectorItem.ViewEntity) {
        value = viewEntity.value
        applyViewEntity(
            viewEntity = StyledButton.ViewEntity(
                text = viewEntity.text
            )
        )
        applySelection(viewEntity.isSelected)
    }

    /**
     * Unlike the list items, only the background changes here, and there is no icon to set or
     * clear.
     */
    override fun applySelection(selected: Boolean) {
        background = if (selected)
            AppCompatResources.getDrawable(context, R.drawable.shape_single_choice_button_selected)
        else AppCompatResources.getDrawable(context, R.drawable.shape_round_not_selected)
    }

    /**
     * Returns the button typed as View, as SelectorItem<View> requires.
     */
    override fun get(): View = this

}
