/*
 * Draws a price as a currency symbol followed by the amount in one start-aligned row. Each part
 * has its own typography, but both share one color that defaults to the theme's text color.
 */
package app.guru.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.typography.AppThemeLocals
import app.typography.AppTypography
import vc.com.guruapp.R

@Composable
fun priceText(
    modifier: Modifier = Modifier,
    monetarySymbol: String,
    price: String,
    color: Color = AppThemeLocals.current.text
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        styledText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = monetarySymbol,
            style = AppTypography.currencySymbol,
            color = color
        )
        // This extra-small start padding is the only gap between the symbol and the amount,
        // because the row adds no spacing of its own.
        styledText(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.xxsmall_padding)),
            text = price,
            style = AppTypography.price,
            color = color
        )
    }
}
