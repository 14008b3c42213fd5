package app.card

import vc.com.guru.design.component.text.TypographyText

/**
 * Pairs a styled title with a whole info card, not a bare list.
 */
data class SimpleInfoCardWithTitleViewEntity(
    val title: TypographyText.StyledTextEntity,
    val items: SimpleInfoCardViewEntity,
)
