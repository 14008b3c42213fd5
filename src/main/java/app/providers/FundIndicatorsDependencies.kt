package app.providers

import app.stockinfo.StockInfoRepository
import app.theme.ThemeSource

/**
 * Carries what the fund indicators fetcher needs; that fetcher reads only stockInfoRepository.
 */
class FundIndicatorsDependencies(
    val guruDispatcher: ThemeSource,
    val stockInfoRepository: StockInfoRepository,
    val mapper: FirstProduct
)
