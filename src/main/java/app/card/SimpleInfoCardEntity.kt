/*
 * Holds a card's rows of horizontal info and an optional left action made of an icon, styled text
 * and a click handler.
 */
package app.card

import vc.com.guru.design.component.displayinfo.HorizontalInfo
import vc.com.guru.design.component.text.TypographyText

data class SimpleInfoCardEntity(
    val items: List<HorizontalInfo.HorizontalInfoEntity>,
    val leftAction: SimpleInfoAction? = null,
) {
    data class SimpleInfoAction(
        val icon: Int,
        val text: TypographyText.StyledTextEntity,
        val onClick: () -> Unit,
    )
}
