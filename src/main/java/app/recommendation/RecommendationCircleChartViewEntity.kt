/*
 * Per-signal shares that set the arc sizes of the circle chart.
 */
package app.recommendation

internal data class RecommendationCircleChartViewEntity(
    val proportions: Map<TradeSignal, Float>,
)
