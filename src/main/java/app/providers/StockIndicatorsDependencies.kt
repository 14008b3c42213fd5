/*
 * Entry point for stock indicators: invoking it with a ticker runs a fresh fetcher on the io
 * dispatcher and returns its nullable result.
 */
package app.providers

import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker
import app.stockinfo.StockInfoRepository
import app.theme.DispatcherProvider

class StockIndicatorsDependencies(
    val guruDispatcher: DispatcherProvider,
    val stockInfoRepository: StockInfoRepository,
    val stockIndicatorsMapper: SecondProduct
) {
    suspend operator fun invoke(ticker: Ticker) = withContext(guruDispatcher.io()) { StockIndicatorsFetcher(this@StockIndicatorsDependencies, ticker.value).fetch() }
}
