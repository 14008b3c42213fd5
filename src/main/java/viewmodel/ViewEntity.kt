/*
 * Groups a screen's title and info text with five copyable label and value rows, each of which may
 * still be empty.
 */
package viewmodel

import vc.com.guru.design.component.text.TypographyText

data class ViewEntity(
    val title: TypographyText.StyledTextEntity,
    val tedInfo: TypographyText.StyledTextEntity,

    val first: CopyableComponentViewEntity,
    val second: CopyableComponentViewEntity,
    val third: CopyableComponentViewEntity,
    val fourth: CopyableComponentViewEntity,
    val fifth: CopyableComponentViewEntity
)
