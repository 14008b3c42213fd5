package app.lots

import app.flow.ViewUtils
import app.flow.isScopeActive
import app.providers.StockLotsDependencies
import app.retry.RetryDelay
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.stockdetails.TickerQuantityList
import vc.com.guru.services.base.repository.APIErrorException

class LotsFetcher(private val guruDispatcher : DispatcherProvider, private val getLots: StockLotsDependencies) {
    private suspend fun fetchLots(symbol: String, onLots : suspend (TickerQuantityList) -> Unit) {
        // Runs the lots call on the dispatcher from io(), which keeps the repository call
        // off the caller's context.
        val lots = withContext(guruDispatcher.io()) { getLots.fetchLots(symbol) }
        onLots.invoke(lots)
        // The pause comes after onLots, so each poll waits RetryDelay.millis() before the next
        // fetch.
        val timeDiff = RetryDelay.millis()
        ViewUtils.delayFor(timeDiff)
    }

    // Polls the lots until the scope is no longer active; API errors go to onError and polling goes on.
    suspend fun launchFetch(symbol: String, onLots : suspend (TickerQuantityList) -> Unit, onError : ((APIErrorException) -> Unit)? = null) {
        withContext(guruDispatcher.background()) {
            // The loop ends only when isScopeActive() turns false; exceptions other than
            // APIErrorException leave the loop.
            while (isScopeActive()) {
                try {
                    fetchLots(symbol, onLots)
                } catch (exception: APIErrorException) {
                    // onError runs on the main() dispatcher; a null onError swallows the
                    // error and polling goes on.
                    withContext(guruDispatcher.main()) {
                        onError?.invoke(exception)
                    }
                }
            }
        }
    }
}
