/*
 * Stacks the consensus text over the circle chart in one centred box; the caller's modifier sets
 * the outer size.
 */
package app.recommendation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals
import app.typography.AppTypography

/**
 * The consensus circle, one arc a signal, with the leading signal's percentage and name in its middle.
 */
@Composable
fun CircleChartWithText(
    modifier: Modifier = Modifier,
    viewEntity: CircleChartWithTextViewEntity
) {
    // The padding is added after the caller's modifier, so the circle sits 8 dp inside whatever
    // size the caller gives.
    Box(modifier = modifier.padding(8.dp), contentAlignment = Alignment.Center) {
        // The chart fills the box width and keeps a square shape through an aspect ratio of 1.
        circleChart(
            viewEntity = viewEntity.circleChartViewEntity,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f)
        )
        // Drawn after the chart, so the text sits on top of it, centred by the box alignment.
        Text(
            text = viewEntity.recommendationText,
            style = AppTypography.title,
            color = AppThemeLocals.current.text,
            textAlign = TextAlign.Center
        )
    }
}
