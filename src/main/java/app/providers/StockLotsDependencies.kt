package app.providers

import app.stockinfo.StockInfoRepository
import app.theme.ThemeSource

/**
 * Holds what the lots fetcher needs; that fetcher reads only stockInfoRepository.
 */
class StockLotsDependencies(
    val dispatcher: ThemeSource,
    val stockInfoRepository: StockInfoRepository
) {
    suspend fun fetchLots(symbol: String) = StockLotsFetcher(this, symbol)()
}
