/*
 * Shows one entity as a row on the theme's surface color, with its label at the start and its icon
 * drawable at the end. The caller's modifier sizes and pads the row, not the surface.
 */
package app.guru.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals
import app.typography.AppTypography

@Composable
fun viewEntityItem(viewEntity: TextWithImageViewEntity, modifier: Modifier = Modifier) {
    Surface(color = AppThemeLocals.current.surface) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Start padding is left out, so the label sits flush with the row's start edge while
            // keeping 8 dp above, below and toward the icon.
            Text(
                modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                text = viewEntity.label,
                style = AppTypography.body
            )

            // With a null contentDescription the image is treated as decorative, so accessibility
            // services read only the label.
            Image(
                modifier = Modifier.padding(8.dp),
                painter = painterResource(viewEntity.icon),
                contentDescription = null
            )
        }
    }
}
