/*
 * Builds a secondary-styled text button by handing one FloatButtonConfiguration to the
 * StyledButton base. The configuration holds theme attributes for the background, ripple, text and
 * border colours, a regular corner radius dimension, large horizontal and regular vertical
 * padding, and a font style. The platform button style is passed as the default style attribute,
 * so it applies unless the layout overrides it.
 */
package vc.com.guru.design.component.button.secondary

import android.content.Context
import android.util.AttributeSet

import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import font.FontStyle
import app.ui.padding.LargeButtonLeftRightPadding
import app.ui.padding.RegularButtonTopBottomPadding

import vc.com.guruapp.R

class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StyledButton(context, attrs, android.R.attr.buttonStyle) {
    init {
        applyConfiguration(
            FloatButtonConfiguration(
                backgroundColor = R.attr.secondaryButtonBackgroundColor,
                rippleColor = R.attr.secondaryButtonRippleColor,
                textColor = R.attr.secondaryButtonTextColor,
                cornerRadius = R.dimen.regular_corner_radius,
                leftRightPadding = LargeButtonLeftRightPadding,
                topBottomPadding = RegularButtonTopBottomPadding,
                font = FontStyle.ActionColors,
                borderColor = R.attr.secondaryButtonBorderColor
            )
        )
    }
}
