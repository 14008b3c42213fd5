/*
 * Builds a pill-shaped logout button by handing one fixed configuration to StyledButton when it is
 * constructed, so each instance gets the same colors, corners, padding and font.
 */
package vc.com.guru.design.component

import android.content.Context
import android.util.AttributeSet
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import font.FontStyle
import app.ui.padding.MediumButtonLeftRightPadding
import app.ui.padding.SmallRegularButtonTopBottomPadding
import vc.com.guruapp.R

class LogoutPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : StyledButton(context, attrs, android.R.attr.buttonStyle) {

    init {
        // Colors are passed as theme attribute ids and the corner radius as a dimension resource
        // id, not as resolved values.
        applyConfiguration(
            FloatButtonConfiguration(
                backgroundColor = R.attr.logoutButtonBackgroundColor,
                rippleColor = R.attr.secondaryButtonRippleColor,
                textColor = R.attr.logoutButtonContentColor,
                cornerRadius = R.dimen.mini_pill_button_size,
                leftRightPadding = MediumButtonLeftRightPadding,
                topBottomPadding = SmallRegularButtonTopBottomPadding,
                font = FontStyle.ActionColors
            )
        )
    }
}
