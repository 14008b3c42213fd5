/*
 * Pairs a styled title with the info card shown beneath it.
 */
package app.card

import vc.com.guru.design.component.text.TypographyText

data class SimpleInfoCardWithTitleEntity(
    val title: TypographyText.StyledTextEntity,
    val detail: SimpleInfoCardEntity,
)
