/*
 * Builds a `StyledButton` preset for dangerous actions, with danger theme colors, the
 * `ActionColors` font and no icon. It applies the configuration, then fixes the height to the
 * `pill_button_size` dimension.
 */
package vc.com.guru.design.component.button.danger

import android.content.Context
import android.util.AttributeSet
import viewext.dimenPx
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import app.ui.padding.RegularButtonTopBottomPadding
import app.ui.padding.SmallButtonLeftRightPadding
import font.FontStyle
import vc.com.guruapp.R

class DangerPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StyledButton(context, attrs, android.R.attr.buttonStyle) {

    init {
        val configuration = FloatButtonConfiguration(
            backgroundColor = R.attr.dangerButtonBackgroundColor,
            rippleColor = R.attr.dangerButtonRippleColor,
            textColor = R.attr.dangerButtonTextColor,
            cornerRadius = R.dimen.pill_button_size,
            leftRightPadding = SmallButtonLeftRightPadding,
            topBottomPadding = RegularButtonTopBottomPadding,
            font = FontStyle.ActionColors
        )

        applyConfiguration(configuration)
        // Runs after `applyConfiguration`, so this explicit height is the last one set. The same
        // dimension is the corner radius, so the radius is at least half the height and both ends
        // round fully.
        setHeight(dimenPx(R.dimen.pill_button_size))
    }
}
