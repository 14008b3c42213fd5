package app.recommendation

/**
 * The consensus circle with the leading signal written in its middle (its percentage over its name).
 */
data class CircleChartWithTextViewEntity internal constructor(
    val recommendationText: String,
    internal val circleChartViewEntity: RecommendationCircleChartViewEntity,
)
