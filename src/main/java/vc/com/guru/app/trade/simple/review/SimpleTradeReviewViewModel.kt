package vc.com.guru.app.trade.simple.review

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lots.LotsFetcher
import app.navigation.BaseViewModel
import app.trade.review.ReviewAction
import app.trade.review.ReviewState
import app.trade.review.ReviewStateLoader
import app.trade.review.TradeReviewInfoMapper
import state.reduce
import app.stock2.StockDataSource
import app.theme.DispatcherProvider
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide

/**
 * View model for the simple trade review screen
 */
class SimpleTradeReviewViewModel(
    private val dispatcher: DispatcherProvider,
    private val pollingExecutor: LotsFetcher,
    private val getStockDataList: StockDataSource,
    private val mapper: TradeReviewInfoMapper
) : BaseViewModel<ReviewState, ReviewAction>(), LifecycleObserver {

    private var pollingJob: Job? = null
    /**
     * While this is null, starting the polling launches a job that fetches nothing.
     */
    var tickerSymbol: String? = null
    /**
     * This must be assigned before the first stock result arrives, because every result reads it.
     */
    lateinit var tradeData: SimpleTrade

    // The review's loader reads the quotes and the rows' mapper under these names.
    val stockDataLoader get() = getStockDataList
    val stateMapper get() = mapper

    /**
     * Shows the review of [trade]: Loading until its stock's quote arrives, then the rows, then
     * the price and total follow the polled lots.
     */
    fun loadReview(trade: SimpleTrade) {
        tradeData = trade
        tickerSymbol = trade.ticker
        state.value = ReviewState.Loading
        viewModelScope.launch { ReviewStateLoader(this@SimpleTradeReviewViewModel, trade).load() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        startPolling()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Cancelling on stop ends the fetch launched inside this job. The next start launches a
        // fresh one.
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Polls stock details for the ticker, the shown unit price and total change with each result
     */
    fun startPolling() {
        // The screen's start and the first load both start it: one poll at a time.
        pollingJob?.cancel()
        // Launching in viewModelScope also ends the job when the view model is cleared.
        pollingJob = viewModelScope.launch {
            tickerSymbol?.let {
                pollingExecutor.launchFetch(it, { stock ->
                    stock.tickers.firstOrNull()?.let { ticker ->
                        withContext(dispatcher.main()) {
                            // The state update runs in the context returned by main().
                            state.reduce { viewState ->
                                val quantity = tradeData.quantity
                                val side = tradeData.side
                                // Buying pays the best sell price, selling gets the best buy price
                                val price =
                                    if (side == TradeSide.BUY) ticker.bestSellPrice else ticker.bestBuyPrice
                                // For example, a quantity of 3 at a price of 10 gives a total of
                                // 30.
                                val total = quantity * price
                                // Results that arrive before the screen has loaded leave the state
                                // unchanged. Only the price and total are replaced; the other
                                // fields are copied over.
                                if (viewState is ReviewState.Loaded) {
                                    ReviewState.Loaded(
                                        viewState.screenTitle,
                                        viewState.belmeVel,
                                        viewState.tickerName,
                                        mapper.createPriceInfo(price),
                                        viewState.quantity,
                                        mapper.createTotalInfo(total),
                                        viewState.swipeUpText
                                    )
                                } else {
                                    viewState
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
