package app.stock.statistics

import app.stocks2.StockStatisticsRepository
import app.theme.ThemeSource

/**
 * Groups the repository and mapper that FetchStockStatistics calls; dispatcher is not read there.
 */
class StockStatisticsUseCase(
    val dispatcher: ThemeSource,
    val stockStatisticsRepository: StockStatisticsRepository,
    val stockStatisticsMapper: StockStatisticsMapper
)
