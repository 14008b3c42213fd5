/*
 * Fetches raw statistics for one ticker string through the use case's repository, maps them, and
 * fails when the mapping yields nothing.
 */
package app.stock.statistics

import app.stocks2.StockStatisticsRequest

class FetchStockStatistics(
    private val useCase: StockStatisticsUseCase,
    private val placeholderTicker: String
) {
    suspend operator fun invoke(): StockStatistics {
        // The same string builds the request and serves as the fallback ticker; a null mapping
        // result throws IllegalArgumentException.
        return requireNotNull(
            useCase.stockStatisticsMapper.map(
                useCase.stockStatisticsRepository.fetch(
                    StockStatisticsRequest(
                        placeholderTicker
                    )
                ),
                placeholderTicker
            )
        ) { "Failed to map StockStatisticsRaw" }
    }
}
