/*
 * Immutable styling values for a floating button: colors, corner radius, an optional icon,
 * paddings and font, all read by StyledButton.applyConfiguration.
 */
package app.floatbutton

import androidx.annotation.ColorInt
import font.FontStyle
import app.ui.padding.Padding

/**
 * A null disabledColor means no disabled background gets built, and cornerRadius and both paddings
 * are resolved as dimension resources.
 */
data class FloatButtonConfiguration(
    @param:ColorInt
    val backgroundColor: Int,

    @param:ColorInt
    val rippleColor: Int,

    @param:ColorInt
    val textColor: Int,
    val cornerRadius: Int,
    val icon: Int? = null,
    val leftRightPadding: Padding,
    val topBottomPadding: Padding,
    val font: FontStyle,

    @param:ColorInt
    val borderColor: Int? = null,

    @param:ColorInt
    val disabledColor: Int? = null
)
