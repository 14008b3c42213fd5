/*
 * Defines fixed text presets as singleton subclasses of an abstract class whose constructor
 * defaults make up the base style: medium size, the default text color and default icon styles on
 * both the leading and trailing sides. Each preset overrides only the parameters it changes. Sizes
 * are dimension resource IDs and colors are theme attribute IDs, resolved where the style is
 * applied.
 */
package textstyle

import font.FontStyle
import vc.com.guruapp.R

abstract class TextStyle(
    val leadingIcon: FontStyle = FontStyle.DefaultStyle,
    val textSize: Int = R.dimen.medium_text,
    val textColor: Int = R.attr.defaultTextColor,
    val trailingIcon: FontStyle = FontStyle.DefaultStyle,
    val trailingTextSize: Int = R.dimen.medium_text,
    val trailingTextColor: Int = R.attr.defaultTextColor,
) {
    object DefaultStyle : TextStyle()
    object MarketStyle : TextStyle(leadingIcon = FontStyle.ActionColors, trailingIcon = FontStyle.ActionColors)
    object SecondaryStyle : TextStyle(
        textSize = R.dimen.small_text,
        textColor = R.attr.secondaryTextColor,
        trailingIcon = FontStyle.ActionColors,
        trailingTextColor = R.attr.marketDownColor
    )
    /** Like SecondaryStyle, with the trailing text in the market-up color. */
    object SecondaryEndStyle : TextStyle(
        textSize = R.dimen.small_text,
        textColor = R.attr.secondaryTextColor,
        trailingIcon = FontStyle.ActionColors,
        trailingTextColor = R.attr.marketUpColor
    )
    /**
     * Same as SecondaryStyle, except that it keeps the default trailing text color instead of a
     * market color.
     */
    object SecondaryNeutralStyle : TextStyle(
        textSize = R.dimen.small_text,
        textColor = R.attr.secondaryTextColor,
        trailingIcon = FontStyle.ActionColors
    )
}
