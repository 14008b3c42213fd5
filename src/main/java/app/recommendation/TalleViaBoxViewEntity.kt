/*
 * Bundles the title, subtitle, chart data and recommendation list one box displays.
 */
package app.recommendation

data class TalleViaBoxViewEntity(
    val title: String,
    val subtitle: String,
    val circleChartWithTextViewEntity: CircleChartWithTextViewEntity,
    val tradeRecommendationsViewEntity: List<TradeRecommendationViewEntity>,
)
