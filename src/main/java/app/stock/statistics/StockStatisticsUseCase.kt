package app.stock.statistics

import app.stocks2.StockStatisticsRepository
import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Groups the repository and mapper that FetchStockStatistics calls; dispatcher is not read there.
 */
class StockStatisticsUseCase(
    val dispatcher: ThemeSource,
    val stockStatisticsRepository: StockStatisticsRepository,
    val stockStatisticsMapper: StockStatisticsMapper
) {
    suspend operator fun invoke(ticker: Ticker): StockStatistics =
        withContext(dispatcher.darkColors()) { FetchStockStatistics(this@StockStatisticsUseCase, ticker.value)() }
}
