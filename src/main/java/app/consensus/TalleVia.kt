/*
 * Holds one ticker's consensus record, with percentages and prices carrying their own range
 * checks, built by TalleViaUseCase from raw fetched data.
 */
package app.consensus

import vc.com.guru.app.usecase.stock.Ticker

data class TalleVia(
    val ticker: Ticker,
    val recommendations: Int,
    val buy: RecommendationPercentage,
    val hold: RecommendationPercentage,
    val sell: RecommendationPercentage,
    val minPrice: Price,
    val maxPrice: Price,
    val targetPrice: Price,
    val updatedAt: Int,
)
