/*
 * Backs the position details screen and is handed as this to ListComponent and, as repository, to
 * PortfolioViewModel, answering their loadItems and subscribe requests. As a lifecycle observer,
 * ON_RESUME refreshes portfolioViewModel and starts one live-price polling coroutine for the
 * screen's ticker. ON_PAUSE cancels that coroutine and clears pollingJob, so the next resume
 * starts a fresh one. Polled prices are turned into TickerWithLivePrice values and passed to
 * portfolioViewModel on the main dispatcher.
 */
package vc.com.guru.app.wallet.positiondetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.positiondetails.PositionDetailsAction
import app.positiondetails.PositionDetailsMapper
import app.positiondetails.PositionDetailsState
import app.theme.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import operations.GetOperationHistory
import operations.RemoveOperation
import app.lots.StockDataLoader
import app.form.ItemsLoader
import app.form.ListComponent
import app.form.PortfolioViewModel
import app.form.Subscribable
import app.form.CustomerProfile
import app.form.BrokerEntry
import wallet.TickerWithLivePrice
import app.session.SessionChecker
import vc.com.guru.app.usecase.stock.Ticker
import wallet2.WalletLoadAction

class PositionDetailsViewModel(
    val positionDetailsStateMapper: PositionDetailsMapper,
    val getOperationHistory: GetOperationHistory,
    val removeOperation: RemoveOperation,
    val guruDispatcher: DispatcherProvider,
    val getWallet: WalletLoadAction,
    val stocksPollingExecutor: StockDataLoader,
    checkUserAuthenticated: SessionChecker
) : BaseViewModel<PositionDetailsState, PositionDetailsAction>(),
    Subscribable, ItemsLoader, LifecycleObserver {

    val operationLookup = ListComponent(this)
    val portfolioViewModel =
        PortfolioViewModel(
            loggedIn = checkUserAuthenticated.hasStoredSession(),
            repository = this,
            initialLoading = true,
            retryable = false
        )
    /**
     * Must be assigned before the polling fetch lambda runs, because reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tickerSymbol: String
    /**
     * startPolling launches a new poller only when this is null or no longer active, so repeated
     * resumes do not stack coroutines.
     */
    var pollingJob: Job? = null

    /** The screen's ticker, once the fragment has set its symbol. */
    val ticker: Ticker? get() = if (::tickerSymbol.isInitialized) Ticker(tickerSymbol) else null

    override fun loadItems(ticker: String?, operations: (List<BrokerEntry>) -> Unit) {
        viewModelScope.launch {
            try {
                // A null history skips the callback, so the caller gets no response, the same as
                // on an exception.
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
        // This refresh runs on every call, even when a poller is already active.
        portfolioViewModel.refresh()
        if (pollingJob == null || pollingJob?.isActive == false) {
            pollingJob = viewModelScope.launch {
                stocksPollingExecutor.refresh(
                    fetch = { listOf(Ticker(tickerSymbol!!)) },
                    loader = { data ->
                        val subscriptions = data.map {
                            TickerWithLivePrice(
                                it.ticker.value,
                                it.price?.toDouble() ?: 0.0
                            )
                        }

                        withContext(guruDispatcher.main()) {
                            // The loader runs in the polling coroutine, and the switch to the main
                            // dispatcher comes before setPrices is called.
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
        // Cancelling alone would leave a non-null, inactive job. Nulling it makes the state
        // explicit for the next startPolling check.
        pollingJob?.cancel()
        pollingJob = null
    }

    override fun subscribe(positions: (CustomerProfile?) -> Unit) {
        viewModelScope.launch {
            try {
                // The wallet is loaded on the IO dispatcher, and its result is passed unchanged to
                // positions back in viewModelScope's context.
                withContext(guruDispatcher.io()) { getWallet.invoke() }.also {
                    positions.invoke(it)
                }
            } catch (ex: Exception) {
                // failures are ignored
            }
        }
    }
}
