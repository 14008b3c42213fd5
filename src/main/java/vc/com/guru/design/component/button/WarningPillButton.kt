/*
 * Builds a `StyledButton` preset for warnings, with warning theme colors, a red warning icon,
 * medium side padding and small top and bottom padding. Colors are passed as theme attribute IDs
 * and sizes as dimension resource IDs, not as resolved values. `StyledButton` applies them once,
 * during construction, through `applyConfiguration`.
 */
package vc.com.guru.design.component.button

import android.content.Context
import android.util.AttributeSet
import app.floatbutton.FloatButtonConfiguration
import app.floatbutton.StyledButton
import app.ui.padding.Padding.MediumPadding
import app.ui.padding.Padding.SmallPadding
import font.FontStyle
import vc.com.guruapp.R

class WarningPillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StyledButton(context, attrs, android.R.attr.buttonStyle) {

    init {
        val configuration = FloatButtonConfiguration(
            backgroundColor = R.attr.warningButtonBackgroundColor,
            rippleColor = R.attr.warningButtonRippleColor,
            textColor = R.attr.warningButtonTextColor,
            cornerRadius = R.dimen.warning_pill_button_size,
            icon = R.drawable.ic_warning_red,
            leftRightPadding = MediumPadding,
            topBottomPadding = SmallPadding,
            font = FontStyle.DefaultStyle
        )

        // Runs during construction, so every instance starts styled without any call from outside.
        applyConfiguration(configuration)
    }
}
