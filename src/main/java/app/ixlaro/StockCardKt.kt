/*
 * Draws one stock card as a bordered, rounded, clickable box whose width is 35% of a given size.
 * Inside, it stacks an image, the ticker, a one-line company name and a row holding the price and
 * a coloured variation. A click hands only the card's ticker to the callback. StockCardSurface
 * instead shows a horizontal lazy row of loading boxes, whose content comes from a
 * StockCardRowContent that is remembered per size and corner shape. The preview measures its width
 * with BoxWithConstraints and passes that width as the size.
 */
package app.ixlaro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.typography.AppTypography
import app.typography.AppThemeLocals.LocalAppColors as LocalAppTheme
import app.guru.ui.priceText as PriceText
import app.guru.ui.styledText as StyledText
import app.guru.ui.BelmeVel
import app.guru.ui.BelmeVelViewEntity
import app.guru.ui.placeholder
import vc.com.guruapp.R

/**
 * Width is 0.35 times size, so a size of 360.dp gives a 126.dp card. No height is set, so the
 * content decides it.
 */
@Composable
fun StockCard(stockCard: StockCardViewEntity, size: Dp, onClick: (String) -> Unit) {
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen.biggest_corner_radius))
    val theme = LocalAppTheme.current
    // The clip comes before the border and clickable, so the outline and the click indication both
    // stay inside the rounded shape.
    val modifier = Modifier
        .width(0.35f * size)
        .clip(cornerRadius)
        .border(BorderStroke(dimensionResource(R.dimen.medium_stroke), theme.surface), cornerRadius)
        .clickable { onClick(stockCard.ticker) }
        .placeholder()
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.smedium_padding))
        ) {
            // Image is 36 dp square and keyed by ticker.
            BelmeVel(
                BelmeVelViewEntity(
                    imageUrl = stockCard.image,
                    size = 36.dp,
                    ticker = stockCard.ticker
                )
            )
            StyledText(
                stockCard.ticker,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.smedium_padding)),
                style = AppTypography.title
            )
            // A long company name is cut to one line and clipped at the edge, with no ellipsis.
            StyledText(
                stockCard.company,
                style = AppTypography.caption,
                color = theme.secondary,
                maxLines = 1,
                overflow = TextOverflow.Clip,
                textAlign = TextAlign.Start
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // This zero-width spacer keeps the price row at least 30.dp tall even when its
                // text is shorter.
                Spacer(Modifier.height(30.dp))
                PriceText(price = stockCard.price, monetarySymbol = stockCard.monetarySymbol)
                // Variation takes the remaining width and sits at its end
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Colour depends only on isUp. The variation string itself is never inspected,
                    // so the flag and the text must agree.
                    StyledText(
                        stockCard.variation,
                        color = if (stockCard.isUp) theme.positive else theme.negative,
                        style = AppTypography.title
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun StockCardPreview() {
    // maxWidth is the width available to the preview, so the card renders at 35% of it.
    BoxWithConstraints {
        StockCard(
            StockCardViewEntity(
                image = "",
                ticker = "",
                company = "",
                monetarySymbol = "",
                price = "",
                variation = "",
                isUp = true
            ), maxWidth
        ) {

        }
    }
}

// Row of placeholder cards shown while the stock cards load
@Composable
fun StockCardSurface(size: Dp) {
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen.biggest_corner_radius))
    // remember keys on size and cornerRadius, so a new StockCardRowContent is built only when one
    // of them compares unequal. Otherwise the same content object is reused across recompositions.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.medium_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
        content = remember(size, cornerRadius) { StockCardRowContent(size, cornerRadius) }
    )
}
