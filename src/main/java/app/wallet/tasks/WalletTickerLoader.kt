/*
 * Refreshes live prices for the tickers of the current wallet items through the stocks polling
 * executor, supplying how to list tickers, how to apply fetched prices and how to react to errors.
 */
package app.wallet.tasks

import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.wallet.WalletViewModel
import wallet.TickerWithLivePrice

class WalletTickerLoader(
    private val viewModel: WalletViewModel,
) {
    suspend fun load() {
        viewModel.stocksPollingExecutor.refresh(fetch = {
            viewModel.walletPolling.data?.items?.map {
                // With no polling data or items, the ticker list is empty.
                Ticker(it.getLabel())
            }.orEmpty()
        }, loader = { tickers ->
            val resOf = tickers.map { TickerWithLivePrice(it.ticker.value, it.price?.toDouble() ?: 0.0) }
            withContext(viewModel.guruDispatcher.main()) {
                // Prices are applied on the main dispatcher, and a ticker with no price arrives
                // here as 0.0.
                viewModel.walletPolling.setPrices(resOf)
            }
        }, onError = {
            // Unauthorized: refresh the auth flag and stop polling.
            if (it.statusCode == 401) {
                viewModel.walletPolling.loggedIn = viewModel.checkUserAuthenticated.hasStoredSession()
                viewModel.pollingJob?.cancel()
                viewModel.pollingJob = null
            }
        })
    }
}
