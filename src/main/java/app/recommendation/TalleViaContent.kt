/*
 * Lays out the box body as a centered row that splits its width between the circle chart and the
 * recommendation list, each fed from its own part of the same view entity.
 */
package app.recommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TalleViaContent(
    modifier: Modifier = Modifier,
    viewEntity: TalleViaBoxViewEntity
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights give each child half the row's width.
        CircleChartWithText(
            modifier = Modifier.weight(1f),
            viewEntity = viewEntity.circleChartWithTextViewEntity
        )

        recommendationList(
            modifier = Modifier.weight(1f),
            viewEntities = viewEntity.tradeRecommendationsViewEntity
        )
    }
}
