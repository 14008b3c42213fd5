package app.wallet.tasks

import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.wallet.WalletViewModel
import wallet.TickerWithLivePrice

class WalletTickerLoader(
    private val viewModel: WalletViewModel,
) {
    suspend fun load() {
        viewModel.stocksPollingExecutor.refresh(action = {
            viewModel.walletPolling.wallet?.items?.map {
                Ticker(it.label)
            }.orEmpty()
        }, onSuccess = { tickers ->
            val resOf = tickers.map { TickerWithLivePrice(it.ticker, it.price?.toDouble() ?: 0.0) }
            withContext(viewModel.guruDispatcher.main()) {
                viewModel.walletPolling.updatePrices(resOf)
            }
        }, onFailure = {
            // Unauthorized: refresh the auth flag and stop polling.
            if (it.statusCode == 401) {
                viewModel.walletPolling.authenticated = viewModel.checkUserAuthenticated.check()
                // Clearing the reference after cancel leaves pollingJob null whenever no polling
                // is running.
                viewModel.pollingJob?.cancel()
                viewModel.pollingJob = null
            }
        })
    }
}
