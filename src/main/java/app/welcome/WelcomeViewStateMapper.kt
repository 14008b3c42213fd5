/*
 * Turns plain strings into SmallTitle entities in two styles: default color and font for
 * descriptions, highlight color and ActionColors font for titles.
 */
package app.welcome

import font.FontStyle
import app.util3.stringText
import vc.com.guru.design.component.text.SmallTitle
import vc.com.guruapp.R

class WelcomeViewStateMapper {
    fun createTitle(title: String) = SmallTitle.ViewEntity(
            text = stringText(title),
            textColor = R.attr.defaultTextColor,
            font = FontStyle.DefaultStyle
    )

    fun createHighlightedTitle(title: String) = SmallTitle.ViewEntity(
            text = stringText(title),
            textColor = R.attr.highlightTextColor,
            font = FontStyle.ActionColors
    )
}
