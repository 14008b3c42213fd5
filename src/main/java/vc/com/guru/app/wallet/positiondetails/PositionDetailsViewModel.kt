package vc.com.guru.app.wallet.positiondetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.positiondetails.PositionDetailsAction
import app.positiondetails.PositionDetailsMapper
import app.positiondetails.PositionDetailsState
import dispatch.GuruDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import operations.GetOperationHistory
import operations.RemoveOperation
import polling.StocksPollingExecutor
import app.form.ItemsLoader
import app.form.ListComponent
import app.form.PortfolioViewModel
import app.form.Subscribable
import portfolio.Wallet
import portfolio.WalletOperation
import wallet.TickerWithLivePrice
import session.CheckUserAuthenticated
import vc.com.guru.app.usecase.stock.Ticker
import wallet.GetWallet

class PositionDetailsViewModel(
    val positionDetailsStateMapper: PositionDetailsMapper,
    val getOperationHistory: GetOperationHistory,
    val removeOperation: RemoveOperation,
    val guruDispatcher: GuruDispatcher,
    val getWallet: GetWallet,
    val stocksPollingExecutor: StocksPollingExecutor,
    checkUserAuthenticated: CheckUserAuthenticated
) : BaseViewModel<PositionDetailsState, PositionDetailsAction>(),
    Subscribable, ItemsLoader, LifecycleObserver {

    val listComponent = ListComponent(this)
    val portfolioViewModel =
        PortfolioViewModel(
            hasSession = checkUserAuthenticated.invoke(),
            subscriber = this,
            liveWalletAllowed = true,
            isDashboardScreen = false
        )
    var tickerSymbol: String? = null
    var pollingJob: Job? = null

    override fun loadItems(ticker: String, operations: (List<WalletOperation>) -> Unit) {
        viewModelScope.launch {
            try {
                // A null history skips the callback, so the caller hears nothing on empty or
                // failed loads.
                getOperationHistory(ticker)?.also {
                    operations.invoke(it)
                }
            } catch (ex: Exception) {
                // failures are ignored
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        startPolling()
    }

    fun startPolling() {
        portfolioViewModel.refresh()
        // A job that finished or was cancelled is replaced; an active one is kept, so repeated
        // resumes never start a second poller.
        if (pollingJob == null || pollingJob?.isActive == false) {
            pollingJob = viewModelScope.launch {
                stocksPollingExecutor.invoke(
                    tickers = { listOf(Ticker(tickerSymbol!!)) },
                    onSuccess = { data ->
                        val subscriptions = data.map {
                            // A missing price becomes 0.0 rather than dropping the ticker from the
                            // update.
                            TickerWithLivePrice(
                                it.ticker,
                                it.price?.toDouble() ?: 0.0
                            )
                        }

                        withContext(guruDispatcher.lightColors()) {
                            // Prices are applied on the dispatcher from guruDispatcher rather than
                            // on the polling coroutine's context.
                            portfolioViewModel.setPrices(subscriptions)
                        }
                    },
                    onError = {
                        // polling errors are ignored
                    }
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        // Clearing the reference lets the next resume launch a fresh poller.
        pollingJob?.cancel()
        pollingJob = null
    }

    override fun subscribe(positions: (Wallet) -> Unit) {
        viewModelScope.launch {
            try {
                // Any exception from loading the wallet leaves the subscriber without a callback.
                getWallet.invoke().also {
                    positions.invoke(it)
                }
            } catch (ex: Exception) {
                // failures are ignored
            }
        }
    }
}
