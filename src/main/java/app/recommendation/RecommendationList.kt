/*
 * Renders a centred column of recommendation cards, one per view entity, in list order. Each card
 * is a full-width rounded row with a coloured dot for the signal, the signal's label and the
 * entity's value text. The entity flagged isMax gets an extra 1 dp border in the hold colour.
 */
package app.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.styledText
import app.typography.AppThemeLocals
import app.typography.AppTypography
import vc.com.guruapp.R

@Composable
internal fun recommendationList(
    modifier: Modifier = Modifier,
    viewEntities: List<TradeRecommendationViewEntity>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        viewEntities.forEach {
            recommendationItem(it)
        }
    }
}

@Composable
internal fun recommendationItem(viewEntity: TradeRecommendationViewEntity) {
    val circleShape = CircleShape
    val cardShape = RoundedCornerShape(dimensionResource(R.dimen.medium_corner_radius))
    // Padding comes before clip and background, so the 8 dp acts as spacing between cards rather
    // than inside them.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .clip(cardShape)
            .background(color = AppThemeLocals.current.background, shape = cardShape)
            .run {
                // The border is appended with then only for the isMax entity, and returning this
                // leaves the chain unchanged for the other entities.
                if (viewEntity.isMax) then(
                    Modifier.border(1.dp, AppThemeLocals.current.hold, cardShape)
                ) else this
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 17 dp circle filled with the signal's colour, padded away from the card edge.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.xsmall_padding),
                    vertical = dimensionResource(R.dimen.smedium_padding)
                )
                .clip(circleShape)
                .background(
                    color = when (viewEntity.recommendation) {
                        // This when is used as a value, so it must cover every TradeSignal. A new
                        // signal needs a branch here, while the chart would draw it transparent.
                        TradeSignal.BUY -> AppThemeLocals.current.buy
                        TradeSignal.SELL -> AppThemeLocals.current.sell
                        TradeSignal.HOLD -> AppThemeLocals.current.hold
                    },
                    shape = circleShape
                )
                .size(17.dp)
        )
        viewEntity.recommendation.label().styledText(style = AppTypography.title)
        // The value text is drawn in the sell colour whatever the signal is.
        viewEntity.value.styledText(
            modifier = Modifier.padding(dimensionResource(R.dimen.xsmall_padding)),
            style = AppTypography.body,
            color = AppThemeLocals.current.sell
        )
    }
}
