/*
 * Starts a lots fetch for a symbol in the caller's coroutine context, with no dispatcher switch.
 */
package app.providers

import app.stockinfo.StockInfoRepository
import app.theme.DispatcherProvider

class StockLotsDependencies(
    val dispatcher: DispatcherProvider,
    val stockInfoRepository: StockInfoRepository
) {
    suspend fun fetchLots(symbol: String) = StockLotsFetcher(this, symbol)()
}
