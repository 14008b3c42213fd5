/*
 * Supplies a composable lambda that lays out a full-width column with the "Altas" section title
 * above a StockCardSurface. The title gets vertical and horizontal padding from dimension
 * resources and has placeholder(true) applied, and the scope's maxWidth is passed on to
 * StockCardSurface.
 */
package app.ixlaro

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.guru.ui.placeholder
import app.guru.ui.styledText
import app.typography.AppTypography
import vc.com.guruapp.R

object AltasComposables {
    /**
     * Typed as an extension on BoxWithConstraintsScope so that maxWidth can be read, which means
     * it can only be invoked where such a scope exists, such as inside BoxWithConstraints.
     */
    val content:
            @Composable
            BoxWithConstraintsScope.() -> Unit =
        {
            val width = maxWidth

            val modifier = Modifier.fillMaxWidth()
            Column(
                modifier = modifier
            ) {
                styledText("Altas",
                    Modifier
                        .padding(
                            vertical = dimensionResource(R.dimen.smedium_padding),
                            horizontal = dimensionResource(R.dimen.medium_padding)
                        )
                        .placeholder(true),
                    AppTypography.sectionTitle
                )
                StockCardSurface(width)
            }
        }
}
