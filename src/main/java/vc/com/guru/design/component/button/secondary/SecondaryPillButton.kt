/*
 * Uses the same secondary colours, border and font as the standard secondary button, but shapes it
 * as a pill. The corner radius comes from the pill button size dimension instead of the regular
 * radius, and the horizontal padding is small instead of large.
 */
package vc.com.guru.design.component.button.secondary

import android.content.Context
import android.util.AttributeSet

import app.flow.ViewUtils
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import font.FontStyle
import app.ui.padding.RegularButtonTopBottomPadding
import app.ui.padding.SmallButtonLeftRightPadding

import vc.com.guruapp.R

class SecondaryPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StyledButton(context, attrs, android.R.attr.buttonStyle) {
    init {
        applyConfiguration(
            FloatButtonConfiguration(
                backgroundColor = R.attr.secondaryButtonBackgroundColor,
                rippleColor = R.attr.secondaryButtonRippleColor,
                textColor = R.attr.secondaryButtonTextColor,
                cornerRadius = R.dimen.pill_button_size,
                leftRightPadding = SmallButtonLeftRightPadding,
                topBottomPadding = RegularButtonTopBottomPadding,
                font = FontStyle.ActionColors,
                borderColor = R.attr.secondaryButtonBorderColor
            )
        )
        // The height comes from the same pill size dimension that the configuration uses as its
        // corner radius, so the radius and height follow one value.
        setHeight(ViewUtils.getDimensionPixelSize(this, R.dimen.pill_button_size))
    }
}
