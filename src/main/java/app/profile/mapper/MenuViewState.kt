/*
 * Rendered menu state: a styled title plus cards, each one a list of rows.
 */
package app.profile.mapper

import app.rows.RowEntity
import vc.com.guru.design.component.text.TypographyText.StyledTextEntity

data class MenuViewState(
  val title: StyledTextEntity,
  val cards: List<List<RowEntity>>
)
