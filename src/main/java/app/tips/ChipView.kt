/*
 * Draws one pill-shaped chip with an icon and a label, and highlights its border and text colours
 * when the entity is selected.
 */
package app.tips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals
import app.typography.AppTypography
import vc.com.guruapp.R

@Composable
fun ChipView(viewEntity: ChipViewEntity, modifier: Modifier = Modifier) {

  val colors = AppThemeLocals.current

  // Selected chips use the theme's primary border and accent text, and unselected ones use the
  // divider border and onSurface text.
  val borderColor = if (viewEntity.isSelected) colors.primary else colors.divider
  val textColor = if (viewEntity.isSelected) colors.accent else colors.onSurface

  Surface(
    shape = CircleShape,
    border = BorderStroke(dimensionResource(id = R.dimen.medium_stroke), borderColor),
    color = colors.surface
  ) {
    // The caller's modifier, which carries the toggle from ChipGroup, is applied to this inner Row
    // and not to the Surface.
    Row(
      modifier = modifier,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // A null contentDescription leaves the icon out of accessibility, so the label is the only
      // text that is read out.
      Image(
        painter = painterResource(id = viewEntity.icon),
        contentDescription = null,
        modifier = Modifier
          .padding(8.dp)
      )
      // The start padding is left out because the icon's 8dp padding already separates it from the
      // text.
      Text(
        text = viewEntity.label,
        color = textColor,
        style = AppTypography.body,
        modifier = Modifier
          .padding(top = 8.dp, end = 8.dp, bottom = 8.dp)
      )
    }
  }
}
