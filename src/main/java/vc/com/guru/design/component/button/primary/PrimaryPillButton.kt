/*
 * A pill-shaped primary button whose height, corner radius and padding come from a size attribute
 * read once at construction. The init block picks a height dimension and a variant of buttonConfig
 * for that size, then applies the configuration. After that it fixes the view's height and outline
 * to the same pixel size.
 */
package vc.com.guru.design.component.button.primary

import android.content.Context
import android.util.AttributeSet
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import app.flow.ViewUtils
import font.FontStyle
import app.label.PillOutlineProvider
import app.res.ThemeAttrs
import app.ui.padding.MediumButtonLeftRightPadding
import app.ui.padding.Padding
import app.ui.padding.RegularButtonTopBottomPadding
import app.ui.padding.SmallButtonLeftRightPadding
import app.ui.padding.SmallRegularButtonTopBottomPadding
import vc.com.guruapp.R

open class PrimaryPillButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.buttonStyle)  : StyledButton(context, attrs, defStyleAttr) {
    /**
     * Regular-size configuration. The mini and medium variants copy it and override only the
     * corner radius and padding, so all sizes share the colors, font and disabled color.
     */
    val buttonConfig =
        FloatButtonConfiguration(
            backgroundColor = R.attr.primaryButtonBackgroundColor,
            rippleColor = R.attr.primaryButtonRippleColor,
            textColor = R.attr.primaryButtonTextColor,
            cornerRadius = R.dimen.pill_button_size,
            leftRightPadding = SmallButtonLeftRightPadding,
            topBottomPadding = RegularButtonTopBottomPadding,
            font = FontStyle.ActionColors,
            disabledColor = R.attr.primaryButtonDisabledColor
        )
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, ThemeAttrs.attrs, 0, 0)
        // 0 = mini, 1 = medium, anything else = regular
        val size = typedArray.getInteger(0, 2)
        // Recycled right after the read because size is the only value the rest of init needs.
        typedArray.recycle()
        // heightRes and the configuration below must agree; for example, size 1 gives both the
        // medium height and the medium corner radius.
        val heightRes = when(size) {
             0 -> R.dimen.mini_pill_button_size
             1 -> R.dimen.medium_pill_button_size
             else -> R.dimen.pill_button_size
        }
        val buttonConfiguration = when(size) {
            0 ->
                buttonConfig.copy(
                    cornerRadius = R.dimen.mini_pill_button_size,
                    leftRightPadding = SmallButtonLeftRightPadding,
                    topBottomPadding = SmallRegularButtonTopBottomPadding)
            1 ->
                buttonConfig.copy(
                    cornerRadius = R.dimen.medium_pill_button_size,
                    leftRightPadding = MediumButtonLeftRightPadding,
                    topBottomPadding = Padding.SmallPadding)
            else ->
                buttonConfig
        }
        applyConfiguration(buttonConfiguration)
        // Both minimums are zeroed first; otherwise the button style's minimum height could keep
        // the view taller than the mini or medium height set below.
        minHeight = 0
        minimumHeight = 0
        setHeight(ViewUtils.getDimensionPixelSize(this, heightRes))
        // The outline uses the same pixel size as the height, so the outline matches the view's
        // fixed height.
        outlineProvider = PillOutlineProvider(ViewUtils.getDimensionPixelSize(this, heightRes))
    }
}
