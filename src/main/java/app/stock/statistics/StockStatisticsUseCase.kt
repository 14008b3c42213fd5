/*
 * Loads statistics for a ticker on the IO dispatcher by delegating to FetchStockStatistics with
 * this use case's repository and mapper.
 */
package app.stock.statistics

import app.stocks2.StockStatisticsRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

class StockStatisticsUseCase(
    val dispatcher: DispatcherProvider,
    val stockStatisticsRepository: StockStatisticsRepository,
    val stockStatisticsMapper: StockStatisticsMapper
) {
    /**
     * Fetching and mapping both run inside withContext; any exception, including a failed mapping,
     * reaches the caller.
     */
    suspend operator fun invoke(ticker: Ticker): StockStatistics =
        withContext(dispatcher.io()) { FetchStockStatistics(this@StockStatisticsUseCase, ticker.value)() }
}
