/*
 * Entry point for fund indicators: invoking it with a ticker builds a fresh fetcher from the
 * ticker's value and runs its fetch on the io dispatcher.
 */
package app.providers

import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker
import app.stockinfo.StockInfoRepository
import app.theme.DispatcherProvider

class FundIndicatorsDependencies(
    val guruDispatcher: DispatcherProvider,
    val stockInfoRepository: StockInfoRepository,
    val mapper: FirstProduct
) {
    suspend operator fun invoke(ticker: Ticker) = withContext(guruDispatcher.io()) { FundIndicatorsFetcher(this@FundIndicatorsDependencies, ticker.value).fetch() }
}
