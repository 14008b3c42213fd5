/*
 * Supplies the LazyRow content for loading placeholders as a function object, so a caller can
 * remember it and pass it as content. Each call adds ten boxes that are bordered, clipped to the
 * rounded shape and marked as placeholders.
 */
package app.ixlaro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.typography.AppThemeLocals.LocalAppColors as LocalAppTheme
import app.guru.ui.placeholder
import vc.com.guruapp.R

class StockCardRowContent(
    private val size: Dp,
    private val cornerRadius: RoundedCornerShape
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // The count is always ten, whatever the data. With a size of 400.dp, each box is
            // 140.dp wide and 120.dp tall.
            items(10) {
                // The theme is read inside the item lambda because that is a composable scope,
                // while invoke itself is not.
                val theme = LocalAppTheme.current
                Box(
                    modifier = Modifier
                        .width(size * 0.35f)
                        .height(size * 0.3f)
                        .clip(cornerRadius)
                        .border(BorderStroke(dimensionResource(R.dimen.medium_stroke), theme.surface), cornerRadius)
                        .placeholder(true)
                )
            }
        }
    }
}
