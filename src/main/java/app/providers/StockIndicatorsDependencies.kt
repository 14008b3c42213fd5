package app.providers

import app.stockinfo.StockInfoRepository
import app.theme.ThemeSource

/**
 * Holds what the stock indicators fetcher needs; that fetcher reads only stockInfoRepository.
 */
class StockIndicatorsDependencies(
    val guruDispatcher: ThemeSource,
    val stockInfoRepository: StockInfoRepository,
    val stockIndicatorsMapper: SecondProduct
)
