/*
 * Builds a `StyledButton` preset for primary actions. It uses primary theme colors, the regular
 * corner radius, large side padding, regular top and bottom padding and the `ActionColors` font.
 * Values are passed as theme attribute and dimension IDs and are applied once in `init`.
 */
package vc.com.guru.design.component.button.primary

import android.content.Context
import android.util.AttributeSet
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import app.ui.padding.LargeButtonLeftRightPadding
import app.ui.padding.RegularButtonTopBottomPadding
import font.FontStyle
import vc.com.guruapp.R

class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : StyledButton(context, attr, android.R.attr.buttonStyle) {

    init {

        val configuration = FloatButtonConfiguration(
            backgroundColor = R.attr.primaryButtonBackgroundColor,
            rippleColor = R.attr.primaryButtonRippleColor,
            textColor = R.attr.primaryButtonTextColor,
            cornerRadius = R.dimen.regular_corner_radius,
            leftRightPadding = LargeButtonLeftRightPadding,
            topBottomPadding = RegularButtonTopBottomPadding,
            font = FontStyle.ActionColors
        )

        // Unlike `PrimaryLoadingButton`, no disabled color is given here.
        applyConfiguration(configuration)
    }
}
