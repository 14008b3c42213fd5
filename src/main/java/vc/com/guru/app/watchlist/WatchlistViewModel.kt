/*
 * Drives the watchlist screen. Its state flows hold the favourite tickers, the wallet's chart, the
 * polled stock data, the selected chart point and whether amounts are visible; these are combined
 * into the view state, and navigation is posted as events. onInit starts the combining jobs, the
 * profitability range collector, the favourites load and stock polling. Polling then follows the
 * lifecycle: on resume it restarts once the favourites load has finished, and on pause it stops.
 * While a row is dragged, reordering goes to the scratch list [tickers], which is committed to the
 * favourites when the drag ends.
 */
package vc.com.guru.app.watchlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.deeplink.DeepLinkPaths
import app.guru.ui.GuruDialogViewEntity
import app.watchlist.AddBrasatorAction
import app.watchlist.RecomputeStateLambda
import app.watchlist.WatchlistItemViewEntity
import app.watchlist.removeTickerCoroutine
import com.github.mikephil.charting.data.Entry
import app.session2.ConfigRepositoryHolder
import bankaccount2.BankAccountInfo
import bankaccount2.FetchBankAccountInfoDependencies
import app.navigation.BaseViewModel
import app.navigation.Event
import app.theme.DispatcherProvider
import app.flow.isScopeActive
import app.flow.postEvent
import favorites.DeleteFavoriteStock
import favorites.FavoriteStocksHolder
import favorites.WatchlistUseCases
import app.form.AuthState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.update
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import pendency.GetUserPendency
import app.lots.StockDataLoader
import premium.brasator.BrasatorAccessChecker
import app.profile.AuthStateResolver
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.JsonConfigReader
import app.session.SessionChecker
import app.stock.Stock
import app.stock.StockFetcher
import app.stock.repository.StocksSyncer
import app.stock2.StockData
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guruapp.R
import wallet.CalculateProfits
import wallet2.DataVisibilityProvider
import wallet2.DataVisibilityStore
import wallet2.BrasatorService
import wallet2.WalletProfitChart
import watchlist.SaveWatchlistUseCase
import app.watchlist.BalanceRefresher
import app.watchlist.LoadDataTask
import app.watchlist.loadBrasatorPremiumCoroutine
import app.watchlist.LoadSubscriptionAction
import app.watchlist.LoadTickersAction
import app.watchlist.PortfolioViewStateMapper
import app.watchlist.brasatorCollector
import app.watchlist.ReviewPromptState
import app.watchlist.ReviewRequestHolder
import app.watchlist.WatchlistStateCollector2
import app.watchlist.FavoriteStocksFilter
import app.watchlist.WatchlistAction
import app.watchlist.WatchlistStateCollector
import app.watchlist.WatchlistStateReducer
import app.watchlist.WatchlistViewState
import app.watchlist.WatchlistWalletCombiner
import app.remote.FeatureDependencies
import java.util.SortedMap
import java.util.TreeMap

/**
 * Registered as a lifecycle observer, so that ON_RESUME and ON_PAUSE start and stop the polling;
 * the view state and the events come from BaseViewModel.
 */
class WatchlistViewModel(
    val guruDispatcher: DispatcherProvider,
    val updateCachedStocks: StocksSyncer,
    val deleteFavoriteStock: DeleteFavoriteStock,
    val saveFavoriteStockList: FavoriteStocksHolder,
    val saveWatchlist: SaveWatchlistUseCase,
    val checkUserAuthenticated: SessionChecker,
    val viewStateMapper: PortfolioViewStateMapper,
    val getAppFirstRun: ConfigRepositoryHolder,
    val stocksDataPolling: StockDataLoader,
    val requestReview: ReviewRequestHolder,
    val getPendency: GetUserPendency,
    val isDataVisible: DataVisibilityProvider,
    val toggleVisibility: DataVisibilityStore,
    val getWalletStats: BrasatorService,
    val getFavoriteStocksOrDefault: WatchlistUseCases,
    val checkFeatureEnabled: FeatureEnabledChecker,
    val getBankAccountInfo: FetchBankAccountInfoDependencies,
    val getAuthState: AuthStateResolver,
    val getRemoteText: JsonConfigReader,
    val getStock: StockFetcher,
    val getWelcomeDirection: FeatureDependencies,
    val canUseBrasatorFilter: BrasatorAccessChecker,
    val calculateProfits: CalculateProfits
) : BaseViewModel<WatchlistViewState, WatchlistAction>(), LifecycleObserver {

    /**
     * Passed along with OpenStockDetails; it may still be null at that point.
     */
    var pendency: Pendency? = null
    /**
     * Each job is kept so that a later call can cancel or join it. A relaunch therefore replaces
     * the old collector instead of adding a second one.
     */
    var combineViewStateJob: Job? = null
    var combineTickerFlowsJob: Job? = null
    var accountInfo: BankAccountInfo? = null
    /**
     * A null or finished job lets startStockPolling launch a new one; stopPolling sets it back to
     * null.
     */
    var pollingJob: Job? = null
    var favoritesJob: Job? = null
    var brasatorJob: Job? = null

    /**
     * Computed once at construction, so it does not change if the session changes later.
     */
    val welcomeEnabled: Boolean =
        checkFeatureEnabled.isFeatureEnabled(Feature.BrasatorEnabled) && isUserAuthenticated()

    /**
     * Seeded from the stored choice; load() and toggleVisibility read the store again.
     */
    val dataVisible = MutableStateFlow(isDataVisible.isDataVisible())
    /**
     * The wallet chart. Its tickers are added to the polled list and pick the polled stocks that
     * go into stockDataState.
     */
    val tickersState = MutableStateFlow<WalletProfitChart?>(null)
    val stockDataState = MutableStateFlow<List<StockData>>(emptyList())
    /**
     * The chart x index under the finger, or null when none is selected.
     */
    var selectedIndex = MutableStateFlow<Int?>(null)
    /**
     * Polled data for the favourites only, combined with sortedStocks.
     */
    val visibleStocks = MutableStateFlow<List<StockData>>(emptyList())
    val favoriteTickers = MutableStateFlow<List<Ticker>>(emptyList())
    /**
     * Starts at one day; each new value is collected by updateBrasator.
     */
    val brasatorRange = MutableStateFlow(BrasatorFilter.OneDay)

    // Favorite tickers resolved to stock data, kept in the order of the favorites list
    val sortedStocks: StateFlow<SortedMap<Ticker, StockData>> = favoriteTickers
        .map { tickers ->
            val tickersOrder = tickers.withIndex().associate { it.value to it.index }
            // Every branch returns a pair, so no ticker is dropped. For example, tickers [B, A]
            // give the order map B=0, A=1, and the sorted map iterates B and then A.
            tickers.mapNotNull { ticker ->
                val stock = getStock.fetchStock(ticker.value)?.let { toStockData(it) }
                if (stock == null) {
                    // A placeholder with company "--" and null fields keeps the row on screen when
                    // the stock cannot be fetched.
                    ticker to StockData(ticker, Company("--"), null, null, null, null, null, null, null)
                } else {
                    ticker to stock
                }
            }.toMap().toSortedMap(compareBy { tickersOrder[it] })
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TreeMap<Ticker, StockData>())

    /**
     * The order during a drag; empty means that no drag has moved anything yet.
     */
    var tickers: List<Ticker> = emptyList()

    init {
        // Show the welcome screen on the first run of the app
        if (getAppFirstRun.configRepository.getBoolean("isAppFirstRun", true)) {
            // The feature flag chooses between the carousel welcome and the plain welcome
            // destination.
            val action = if (getWelcomeDirection.checkFeatureEnabled.isFeatureEnabled(Feature.ShouldShowCarouselWelcome))
                NavigationAction(R.id.action_action_watchlist_to_aldaVikFragment)
            else
                NavigationAction(R.id.action_action_watchlist_to_welcomeFragment)

            events.postEvent(
                WatchlistAction.OpenWelcome(
                    action
                )
            )
        }
    }

    /**
     * Cancelling first keeps repeated onInit calls from stacking collectors on the same flows.
     */
    override fun onInit() {
        combineTickerFlowsJob?.cancel()
        brasatorJob?.cancel()
        combineViewStateJob?.cancel()

        brasatorJob = viewModelScope.launch { updateBrasator(this@WatchlistViewModel) }

        combineTickerFlowsJob = viewModelScope.launch {
            // Emits again whenever either the sorted favourites or the polled visible stocks
            // change.
            combine(sortedStocks, visibleStocks, FavoriteStocksFilter::filter)
                .collect(WatchlistStateCollector2(this@WatchlistViewModel))
        }

        combineViewStateJob = viewModelScope.launch {
            // Any change to the selected point, the chart, the wallet stocks or the visibility
            // rebuilds the view state.
            combine(
                selectedIndex,
                tickersState,
                stockDataState,
                dataVisible,
                WatchlistWalletCombiner(this@WatchlistViewModel)
            ).collect(WatchlistStateCollector(this@WatchlistViewModel))
        }

        // The initial state is set only once, so a second onInit keeps the state already shown.
        if (state.value == null) {
            state.value = viewStateMapper.initialState(isUserAuthenticated())
        }

        // Load favorite tickers first
        favoritesJob?.cancel()
        // Kept so that startPolling can wait for it before the first poll.
        favoritesJob = viewModelScope.launch { loadFavoriteStocks(this@WatchlistViewModel) }

        viewModelScope.launch(block = LoadSubscriptionAction(this))
        // Has no effect if a poll job is already active.
        startStockPolling()
    }

    fun observeAuthState(): AuthState = getAuthState.getAuthState()

    val viewState: LiveData<Event<ReviewPromptState>> get() = requestReview.reviewState

    fun isUserAuthenticated() = checkUserAuthenticated.hasStoredSession()

    fun onAddStock() {
        events.postEvent(WatchlistAction.EmptyAction)
    }

    fun startStockPolling() {
        if (pollingJob == null || pollingJob?.isActive == false) {
            pollingJob = viewModelScope.launch {
                // A function reference is passed, so each poll reads the current favourites and
                // wallet tickers.
                stocksDataPolling.refresh(
                    this@WatchlistViewModel::tickersToGet,
                    { stocks: List<StockData> ->
                        val visible = stocks.filter { favoriteTickers.value.contains(it.ticker) }
                        val wallet = stocks.filter {
                            (tickersState.value?.tickers ?: emptyList()).contains(it.ticker)
                        }
                        // Flows and state are written on the main dispatcher.
                        withContext(guruDispatcher.main()) {
                            val active = isScopeActive()
                            state.update(WatchlistStateReducer(this@WatchlistViewModel))
                            // After stopPolling has set the job to null, a late result no longer
                            // replaces the visible stocks; the wallet data is still written.
                            if (active && pollingJob != null) {
                                visibleStocks.value = visible
                            }
                            stockDataState.value = wallet
                        }
                    },
                    {
                        // Unauthorized
                        if (it.statusCode == 401) {
                            // Only a 401 starts the reload; other failures are ignored here.
                            viewModelScope.launch(block = WatchlistLoadCoroutine(this@WatchlistViewModel))
                        }
                    }
                )
            }
        }
    }

    override fun load() {
        dataVisible.value = isDataVisible.isDataVisible()

        // Visibility is read again first, in case it was changed elsewhere.
        viewModelScope.launch(block = LoadDataTask(this))

        if (checkFeatureEnabled.isFeatureEnabled(Feature.BalanceToInvestEnabled)) {
            // The balance is refreshed only when its feature flag is on.
            viewModelScope.launch(block = BalanceRefresher(this))
        }

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startPolling() {
        viewModelScope.launch {
            // join returns at once when the job is null or done. Otherwise the first poll waits
            // for the favourites, so that it asks for them.
            favoritesJob?.join()
            startStockPolling()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopPolling() {
        pollingJob?.cancel()
        // Clearing the job lets the next startStockPolling launch a new one.
        pollingJob = null
    }

    suspend fun removeFavorite(ticker: Ticker) {
        // The delete runs first; if it throws, the local list stays unchanged.
        deleteFavoriteStock(ticker)
        favoriteTickers.value = favoriteTickers.value.filterNot { it == ticker }
        viewModelScope.launch(block = LoadTickersAction(this))
    }

    private suspend fun loadFavoriteStocks(model: WatchlistViewModel) {
        // An API error leaves an empty favourites list. Other exceptions are not caught here.
        model.favoriteTickers.value = try {
            model.getFavoriteStocksOrDefault()
        } catch (error: APIErrorException) {
            emptyList()
        }
    }

    private suspend fun updateBrasator(model: WatchlistViewModel) {
        model.brasatorRange.collect { brasatorCollector(model, it) }
        model.loadBrasatorPremium()
    }

    private fun loadBrasatorPremium() {
        viewModelScope.launch { loadBrasatorPremiumCoroutine(this@WatchlistViewModel) }
    }

    /**
     * Only ticker, company and type are known here; prices and variations stay null until polling
     * fills them.
     */
    private fun toStockData(stock: Stock): StockData =
        StockData(stock.ticker, stock.company, null, null, null, null, stock.type, null, null)

    // Favorites plus the tickers held in the wallet
    private fun tickersToGet(): List<Ticker> =
        favoriteTickers.value + (tickersState.value?.tickers ?: emptyList())

    /** Loads the favourites again, as after the session was renewed. */
    fun loadWatchlist() {
        // Cancelling the load still in flight keeps an older result from overwriting a newer one.
        favoritesJob?.cancel()
        favoritesJob = viewModelScope.launch { loadFavoriteStocks(this@WatchlistViewModel) }
    }

    /** Shows or hides the amounts, and keeps the choice. */
    fun toggleVisibility() {
        toggleVisibility.saveVisibility()
        // The stored value is read back rather than negated locally, so the flow matches what was
        // saved.
        dataVisible.value = isDataVisible.isDataVisible()
        state.update(RecomputeStateLambda(this))
    }

    /** The chart's point under the finger, or none when it is released. */
    fun onChartHover(entry: Entry?) {
        // The float x is truncated, for example 3.7 becomes 3; a null entry clears the selection.
        selectedIndex.value = entry?.x?.toInt()
    }

    fun onAddToWatchListClicked() = onAddStock()

    fun showCategoryList() = onAddStock()

    /** The balance card opens the broker account. */
    fun onBalanceCardClicked() {
        events.postEvent(WatchlistAction.OpenDeepLinkDestination(DeepLinkPaths.brokerAccountPath))
    }

    /** Explains the profitability, with the text the remote config gives. */
    fun onMoreInfoClicked() {
        getRemoteText.readJson("brasatorInfo", GuruDialogViewEntity::class.java)?.let {
            events.postEvent(WatchlistAction.OpenAlertDialog(it.copy(icon = R.drawable.ic_info)))
        }
    }

    /** Another period for the profitability, when the user may see it; otherwise the premium offer. */
    fun updateBrasatorFilter(filter: BrasatorFilter) {
        viewModelScope.launch(block = AddBrasatorAction(this, filter))
    }

    fun onWatchlistItemClicked(item: WatchlistItemViewEntity) {
        // The sorted map finds keys through its comparator, that is, through each ticker's
        // position in the favourites when the map was built. A ticker that is not present returns
        // early.
        val stock = sortedStocks.value[Ticker(item.contentId)] ?: return
        events.postEvent(WatchlistAction.OpenStockDetails(stock.ticker, stock.company, stock.price, stock.variationPercent, stock.type, pendency))
    }

    /**
     * Moves a favourite while it is dragged, in [tickers] alone: the list moves the row itself, and a new state in the
     * middle of the drag would rebind the rows under the finger. The order is kept when the drag ends.
     */
    fun orderTickers(from: Int, to: Int) {
        // The move continues from the scratch list if the drag has already moved a row; otherwise
        // it starts from the favourites.
        val moved = tickers.ifEmpty { favoriteTickers.value }.toMutableList()
        if (from !in moved.indices || to !in moved.indices) return
        // For example, [A, B, C] with from 0 and to 2: removeAt gives [B, C], and add puts A at
        // index 2, giving [B, C, A].
        moved.add(to, moved.removeAt(from))
        tickers = moved
    }

    /** Keeps the favourites' order, as the drag left it, on the device and on the server. */
    fun onFavoriteTickerUpdates() {
        // An empty scratch list means nothing moved, so the favourites stay as they are. The list
        // is cleared for the next drag.
        if (tickers.isNotEmpty()) favoriteTickers.value = tickers
        tickers = emptyList()
        viewModelScope.launch(block = LoadTickersAction(this))
    }

    fun removeFromWatchlist(item: WatchlistItemViewEntity) {
        // The removal is handed to removeTickerCoroutine, which receives this model.
        viewModelScope.launch { removeTickerCoroutine(item, this@WatchlistViewModel) }
    }

    /**
     * The same state object, exposed under another name.
     */
    val effects get() = state

    /**
     * The same events object, exposed under another name.
     */
    val actionSubject get() = events
}
