/*
 * Renders one custody position from a ClientCustodyPositionViewEntity as a vertical column. The
 * header goes first, in a rounded, bordered box. A horizontal lazy row of entries follows. Each
 * entry is sent by its CustodyInfo subtype to renderInfo or renderMonetaryInfo. Both helpers stack
 * a title over a value whose color comes from Variation.resolveColor, so all colors are read from
 * the current theme.
 */
package custody.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import components.priceText
import components.styledText
import components.titleInfo
import app.typography.AppThemeLocals
import app.typography.AppTypography
import vc.com.guruapp.R

@Composable
fun renderCustodyView(viewEntity: ClientCustodyPositionViewEntity) {
    Column(
        Modifier.padding(dimensionResource(R.dimen.large_padding)),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The border comes before the padding, so it wraps the padded area and the padding insets
        // the text inside the border.
        titleInfo(
            modifier = Modifier.border(
                dimensionResource(R.dimen.medium_stroke),
                AppThemeLocals.current.border,
                RoundedCornerShape(
                    dimensionResource(R.dimen.big_corner_radius)
                )
            ).padding(
                horizontal = dimensionResource(R.dimen.small_padding),
                vertical = dimensionResource(R.dimen.medium_padding),
            ),
            title = viewEntity.header.title,
            info = viewEntity.header.info
        )


        // SpaceBetween spreads the entries only while their total width is less than the row
        // width.
        LazyRow(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.medium_padding)
            ).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Entries are built by index, so one call of items covers every entry in the list.
            items(viewEntity.info.size) {
                // A Header placed inside the info list falls through to the empty else branch and
                // draws nothing. Only entry types that have a branch here are shown.
                when(val info = viewEntity.info[it]) {
                    is CustodyInfo.Info -> renderInfo(info)
                    is CustodyInfo.MonetaryInfo -> renderMonetaryInfo(info)
                    else -> {}
                }
            }
        }
    }


}

@Composable
fun renderInfo(infoPosition: CustodyInfo.Info) {
    // The positional padding arguments are start, top, end and bottom, so only the top gets
    // large_padding.
    Column(
        Modifier.padding(0.dp, dimensionResource(R.dimen.large_padding), 0.dp, 0.dp),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        styledText(
            text = infoPosition.title,
            modifier = Modifier.padding(
                bottom = dimensionResource(R.dimen.smedium_padding)
            ),
            textStyle = AppTypography.title,
        )
        // The value text takes its color from the entry's variation, for example Positive gives
        // the theme's positive color.
        styledText(
            text = infoPosition.info,
            color = infoPosition.variation.resolveColor(),
            textStyle = AppTypography.body,
        )
    }
}

@Composable
fun renderMonetaryInfo(infoPosition: CustodyInfo.MonetaryInfo) {
    // Uses the same column layout as renderInfo, so plain and monetary entries line up in the row.
    Column(
        Modifier.padding(0.dp, dimensionResource(R.dimen.large_padding), 0.dp, 0.dp),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        styledText(
            text = infoPosition.title,
            modifier = Modifier.padding(
                bottom = dimensionResource(R.dimen.smedium_padding)
            ),
            textStyle = AppTypography.title
        )
        // The amount string is passed on unparsed, and the currency symbol is kept separate, for
        // priceText to format.
        priceText(
            amount = infoPosition.info,
            currencySymbol = infoPosition.monetarySymbol,
            color = infoPosition.variation.resolveColor()
        )
    }
}
