/*
 * One card's signal, display text and highlighted-maximum flag.
 */
package app.recommendation

data class TradeRecommendationViewEntity(
    val recommendation: TradeSignal,
    val value: String,
    val isMax: Boolean,
)
