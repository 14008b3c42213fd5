/*
 * Drives a stock details screen: start() fixes the ticker once, shows a header from the caller's
 * data and launches the loads for the chart, news, related stocks, lots and polling, each into its
 * own LiveData or StateFlow for the view to observe. Lifecycle callbacks restart the statistics
 * job on resume and cancel it on pause. The trade menu is rebuilt from the latest statistics
 * together with the balance, the pendency status, the authentication state and the lots. Charts
 * are cached per range and type, and a stale chart response is dropped when a newer request has
 * replaced it.
 */
package vc.com.guru.app.stockdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.stock.StockFetcher
import stock.CalculatedCustodyUseCase
import app.stock2.StockData
import app.stock.statistics.StockStatistics
import app.stock.statistics.StockStatisticsUseCase
import app.stockchart.ChartRange
import app.stockchart.StockChart
import app.stockchart.StockChartUseCase
import app.aboutcompany.domain.AboutCompanyFetcher
import app.cydelor.domain.CydeLorFetcher
import app.providers.FundIndicatorsDependencies
import app.providers.StockIndicatorsDependencies
import app.providers.StockLotsDependencies
import app.session.SessionChecker
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.ShareLinkGenerator
import app.profile.AuthStateResolver
import app.form.AuthState
import app.otp.SdkDelegate
import app.consensus.TalleViaUseCase
import app.paging.BalanceUseCaseDeps as BalanceAndCustodyUseCase
import app.paging.FetchBalanceLambda
import pendency.GetUserPendency
import app.lots.LoadResult
import kotlinx.coroutines.flow.onEach
import app.util3.TextFactory
import stockdetails.ui.BuyButtonClickedRef
import app.floatbutton.StyledButton
import favorites.FavoriteStocksFactory
import favorites.FavoriteStockDependencies as CheckFavoriteStock
import favorites.DeleteFavoriteStock
import uk.ExplorerNewsConfig
import uk.NewsByQueryDependencies
import watchlist.WatchlistUseCases
import stockdetails.ui.ChartState
import stockdetails.ui.InfoState
import stockdetails.ui.NewStockDetailsViewState
import stockdetails.ui.NewsState
import stockdetails.ui.CydeLorState
import stockdetails.ui.StockDetailsAction
import stockdetails.ui.StockDetailsState
import stockdetails.StockDetailsUiEvent
import stockdetails.ui.StockDetailsViewMapper
import stockdetails.ui.StockTradeMenuState
import stockdetails.ui.SellButtonClickedRef
import stockdetails.ui.TradeButtonHandler
import stockdetails.ui.ConsensusUiLoader
import stockdetails.ui.StockLoadState
import stockdetails.ui.LoadStockDetails
import stockdetails.ui.LoadPendencyTask
import stockdetails.ui.LoadPendencyListTask
import stockdetails.ui.TickerQuantityLoader
import stockdetails.ui.LoadTickerDataCoroutine
import stockdetails.ui.CollectStockFlowsJob
import stockdetails.ui.PriceRefreshLoop
import stockdetails.ui.ToggleFlagJob
import stockdetails.ui.ShareTextAction
import watchlist.LoadAndSaveWatchlist
import app.deeplink.AppLinks
import vc.com.guru.design.component.text.SectionName
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.app.usecase.register.pendency.PendingStatus
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.app.usecase.trade.Balance
import vc.com.guru.app.stockdetails.view.ChartType
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.trade.StockInformation
import vc.com.guru.design.component.trade.StockPriceVariation
import vc.com.guru.design.component.trade.StockTradeMenuFloat
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guruapp.R
import kotlin.properties.Delegates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class StockDetailsViewModel(
    val viewStateMapper: StockDetailsViewMapper,
    val checkFavoriteStock: CheckFavoriteStock,
    val saveFavoriteStock: FavoriteStocksFactory,
    val deleteFavoriteStock: DeleteFavoriteStock,
    val getStockChart: StockChartUseCase,
    val getTickerNews: NewsByQueryDependencies,
    val getNumberOfNewsToShow: ExplorerNewsConfig,
    val getAboutCompany: AboutCompanyFetcher,
    val getStockStatistics: StockStatisticsUseCase,
    val getCydeLor: CydeLorFetcher,
    val getStockIndicators: StockIndicatorsDependencies,
    val getFundIndicators: FundIndicatorsDependencies,
    val getStock: StockFetcher,
    val updateWatchlistWithFavorites: WatchlistUseCases,
    private val getUserBalanceAndCustody: BalanceAndCustodyUseCase,
    val getShareUrl: ShareLinkGenerator,
    val getLots: StockLotsDependencies,
    private val checkUserAuthenticated: SessionChecker,
    val checkFeatureEnabled: FeatureEnabledChecker,
    val getAuthState: AuthStateResolver,
    private val getPendency: GetUserPendency,
    val idealSDKWrapper: SdkDelegate,
    private val getCalculatedCustody: CalculatedCustodyUseCase,
    private val getTalleVia: TalleViaUseCase
) : BaseViewModel<NewStockDetailsViewState, StockDetailsAction>(), LifecycleObserver {

    /**
     * The ticker this screen shows; start() compares against it to ignore a repeated call for the
     * same stock, and most loads read it when they run.
     */
    var tickerCode: Ticker = Ticker("")
    /**
     * The running statistics load launched by onResume; it is kept so that the next resume or a
     * pause can cancel it first.
     */
    private var stockJob: Job? = null
    var tickerType: SecurityType? = null
    var tickerQuantities: TickerQuantityList? = null
    var pendency: Pendency? = null
    /**
     * Starts as blocking, so trade stays off until applyPendency has judged a fetched pendency.
     */
    var pendencyBlocking = true
    var newsList: List<StockData>? = null
    val chartState = MutableLiveData<ChartState>()
    val dataState = MutableLiveData<NewsState>()
    val indicatorState = MutableLiveData<CydeLorState>()
    val stockDetailsState = MutableLiveData<StockDetailsState>()
    val newsState = MutableLiveData<InfoState>()
    val menuState = MutableLiveData<StockTradeMenuState>()
    /**
     * Starts in Loading; onResume writes a TalleVia failure here, while a success goes to
     * ConsensusUiLoader instead.
     */
    val uiEvents = MutableStateFlow<LoadResult<StockDetailsUiEvent>>(LoadResult.Loading)

    /**
     * Any change of value, including to or from null, reloads the current period and type with
     * force, so the chart is redrawn with reset and the new currency unit; setting the same value
     * does nothing.
     */
    var currency: String? by Delegates.observable("") { _, old, new ->
        if (old != new) loadChart(chartPeriod, chartType, true)
    }

    var chartPeriod: ChartRange = ChartRange.DayRange

    var chartType: ChartType = ChartType.Line

    /**
     * One cache per chart type, keyed by range, so switching between line and candle or back to an
     * earlier range can skip the request.
     */
    private val lineChartCache = mutableMapOf<ChartRange, StockChart>()
    private val candleChartCache = mutableMapOf<ChartRange, StockChart>()
    /**
     * Null until loadBalance succeeds; buildViewState treats null as no balance and no custody.
     */
    val balance = MutableStateFlow<Balance?>(null)
    val stockData = MutableStateFlow<StockStatistics?>(null)
    val favorite = MutableStateFlow(false)

    /** About the company of [ticker] (the section's try again). */
    fun loadAboutCompany(ticker: Ticker, type: SecurityType?) = loadAboutCompany(ticker.value, type)

    /**
     * Types listed below return before any state changes, so the about section keeps whatever it
     * showed; a null type goes on to load.
     */
    fun loadAboutCompany(id: String, type: SecurityType?) {
        // security types at these ordinals skip the request
        if (type != null) {
            // The type is matched by ordinal, so reordering the SecurityType entries would change
            // which types skip.
            when (type.ordinal) {
                11, 12, 13, 15, 17, 18, 20, 21, 22, 23, 24, 25, 28, 29, 30 -> return
            }
        }

        viewModelScope.launch {
            try {
                // Loading is set inside the coroutine, so a skipped type never shows a spinner.
                stockDetailsState.value = StockDetailsState.Loading
                val response = getAboutCompany.fetchAboutCompany(id)
                stockDetailsState.value = viewStateMapper.toAboutCompany(response)
            } catch (e: APIErrorException) {
                // A cancellation wrapped in the API error (the scope ending) leaves the state as
                // it is instead of showing the error.
                if (e.exception !is CancellationException) {
                    stockDetailsState.value = StockDetailsState.Error
                }
            }
        }
    }

    /**
     * Unlike loadAboutCompany, a null type here counts as unsupported and shows the error state;
     * the ordinal list also differs from the one above.
     */
    fun loadDataForType(type: SecurityType?) {
        // a missing type or one of the security types at these ordinals shows no data
        val supported = type != null && when (type.ordinal) {
            11, 12, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24, 25, 28, 29, 30 -> false
            else -> true
        }
        if (!supported) {
            newsState.value = InfoState.Error
            return
        }

        // Funds use the fund indicators mapper; every other supported type uses the stock
        // indicators, both for the current tickerCode rather than the type's own ticker.
        if (type == SecurityType.Funds) {
            viewModelScope.launch {
                newsState.value = viewStateMapper.toFundIndicators(getFundIndicators(tickerCode))
            }
        } else {
            viewModelScope.launch {
                newsState.value = viewStateMapper.toStockIndicators(getStockIndicators(tickerCode))
            }
        }
    }

    /**
     * Callers pass 0, so at most two fetches are made: attempt 0, then attempt 1 after an API
     * error, and attempt 2 returns at once.
     */
    suspend fun refreshPendency(attempt: Int) {
        // gives up after the second attempt
        if (attempt == 2) return

        try {
            // A pendency already held is only re-judged, never fetched again.
            if (this.pendency != null) {
                this.applyPendency()
                return
            }
            this.pendency = getPendency.fetch()
            this.applyPendency()
        } catch (e: APIErrorException) {
            // A cancellation wrapped as an API error ends the retries instead of counting as a
            // failed attempt.
            if ((e as Throwable) is CancellationException) return
            refreshPendency(attempt + 1)
        }
    }

    /**
     * Only the four statuses listed let the user trade; any other status blocks, and a missing
     * pendency does not block.
     */
    private fun applyPendency() {
        val pending = pendency
        if (pending != null) {
            pendencyBlocking = when (pending.type) {
                PendingStatus.OnboardingCompleted,
                PendingStatus.PendingBankAccount,
                PendingStatus.PendingFirstDeposit,
                PendingStatus.PendingFirstTrade -> false
                else -> true
            }
        } else {
            pendencyBlocking = false
        }
    }

    fun loadBalance() {
        // Both checks run on the calling thread; the auth state check needs a suspend call, so it
        // sits inside the coroutine.
        if (checkFeatureEnabled.isFeatureEnabled(Feature.TradeEnabled) && checkUserAuthenticated.hasStoredSession()) {
            viewModelScope.launch {
                try {
                    if (getAuthState.getAuthState() != AuthState.IDEAL_AUTHENTICATED) return@launch
                    // The balance is fetched for the current tickerCode, so custody for this stock
                    // can be checked by buildViewState.
                    balance.value = FetchBalanceLambda(getUserBalanceAndCustody, tickerCode.value)()
                } catch (e: Exception) {
                    // the balance keeps its last value when the request fails
                }
            }
        }
    }

    fun loadChart(chartRange: ChartRange, chartType: ChartType, force: Boolean) {
        viewModelScope.launch {
            try {
                // Computed before the stored period and type are overwritten; force makes the load
                // count as changed even when nothing differs, e.g. a currency change with the same
                // range and type still shows Loading and resets the chart.
                val changed = chartPeriod != chartRange || this@StockDetailsViewModel.chartType != chartType || force
                if (changed) {
                    chartState.value = ChartState.Loading
                }
                // Period and type are stored before the fetch so that a response can tell whether
                // it is still the current request when it arrives.
                chartPeriod = chartRange
                this@StockDetailsViewModel.chartType = chartType
                // A cached chart for this range and type is drawn without a request; only a
                // fetched chart is added to the cache.
                val cached = if (chartType == ChartType.Candle) {
                    candleChartCache[chartRange]
                } else {
                    lineChartCache[chartRange]
                }
                val chart = cached
                    ?: getStockChart.fetchStockChart(tickerCode.value, chartRange, chartType == ChartType.Candle)
                        .also { cacheChart(it, chartRange, chartType) }
                // A newer request for another period or type has taken over; its chart is drawn instead.
                if (chartPeriod != chartRange || this@StockDetailsViewModel.chartType != chartType) return@launch
                // Reset follows the change flag, so a repeated request for the same range and type
                // without force updates the chart in place.
                chartState.value = viewStateMapper.toStockChart(
                    stockChart = chart,
                    reset = changed,
                    time = chartRange,
                    selectedChartType = chartType,
                    currencyUnit = currency
                )
            } catch (e: APIErrorException) {
                // Only real API errors show the chart error; a cancelled request leaves the chart
                // state untouched.
                if (e.exception !is CancellationException) {
                    chartState.value = ChartState.Error
                }
            }
        }
    }

    /**
     * The defaults read the current period and type when called, which is what onChartLoaded
     * relies on.
     */
    private fun cacheChart(chart: StockChart, period: ChartRange = chartPeriod, type: ChartType = chartType) {
        if (type == ChartType.Candle) candleChartCache[period] = chart else lineChartCache[period] = chart
    }

    private suspend fun buildViewState(stockData: StockStatistics) {
        // Without the trade feature or before TickerQuantityLoader has filled the lots, the menu
        // is marked unavailable and no auth or pendency check runs.
        if (!checkFeatureEnabled.isFeatureEnabled(Feature.TradeEnabled) || tickerQuantities == null) {
            menuState.value = StockTradeMenuState.Unavailable
            return
        }
        val buyButtonClick = { BuyButtonClickedRef(this)() }
        val sellButtonClick = { SellButtonClickedRef(this)() }
        val tradeEnabled = checkTradeAllowed()
        // Only a positive balance value counts; a null balance or a zero value gives false.
        val hasBalance = balance.value?.value?.let { it > 0 } == true
        // The user owns this stock when custody lists the current ticker with a quantity above
        // zero.
        val hasOwnedTicker = balance.value?.userCustody?.tickersCustody
            ?.firstOrNull { it.ticker == tickerCode && it.quantity > 0 } != null
        val unauthenticatedClick = { TradeButtonHandler(this)() }
        val tickerTitle = viewStateMapper.toTickerTitle(
            ticker = stockData.ticker.value
        )
        // A missing price is shown as two dashes instead of a formatted number.
        val price = stockData.price?.let { TextFactory.fromString(viewStateMapper.numberFormat.formatNumber(it)) } ?: TextFactory.fromString("--")
        val variation = stockData.variationPercent
        val variationTitle =
            viewStateMapper.toPercentTitle(variation, viewStateMapper.marketThemeMapper.colorFor(variation))
        val variationDrawable = viewStateMapper.marketThemeMapper.variationDrawable(stockData.variationPercent)
        // The "R$" prefix is shown only when the statistics report the currency as "BRL"; any
        // other currency gets no prefix.
        val priceVariation = StockPriceVariation.ViewEntity(
            stockValue = price,
            stockCurrency = TextFactory.fromString(if (stockData.currency == "BRL") "R$" else ""),
            stockVariation = variationTitle,
            stockVariationRightDrawable = variationDrawable
        )
        val info = StockInformation.ViewEntity(
            ticker = tickerTitle,
            stockPriceVariationViewEntity = priceVariation
        )
        // With trading allowed the menu depends on funds and custody: balance 0 and no position
        // gives NoAction; balance 100 and no position gives Multiple with the buy button only (id
        // 1); a position adds the sell button (id 2).
        val menu = if (tradeEnabled) {
            if (!hasBalance && !hasOwnedTicker) {
                StockTradeMenuFloat.MenuState.NoAction(
                    stockInformationViewEntity = info
                )
            } else {
                val sellButtons = mutableListOf<FloatExpandableButton.ExpandableButton>()
                if (hasBalance) {
                    sellButtons.add(
                        FloatExpandableButton.ExpandableButton(
                            button = StyledButton.ViewEntity(
                                text = TextFactory.fromResource(R.string.trade_buy_button_label)
                            ),
                            id = 1,
                            click = { buyButtonClick() }
                        )
                    )
                }
                if (hasOwnedTicker) {
                    sellButtons.add(
                        FloatExpandableButton.ExpandableButton(
                            button = StyledButton.ViewEntity(
                                text = TextFactory.fromResource(R.string.trade_sell_button_label)
                            ),
                            id = 2,
                            click = { sellButtonClick() }
                        )
                    )
                }
                StockTradeMenuFloat.MenuState.Multiple(
                    stockInformationViewEntity = info,
                    floatExpandableButtonViewEntity = FloatExpandableButton.ExpandableGroup(
                        mainButton = StyledButton.ViewEntity(
                            text = TextFactory.fromResource(R.string.trade_invest_button_label)
                        ),
                        expandableButtons = sellButtons
                    )
                )
            }
        } else {
            // When trading is not allowed, a single invest button hands the click to
            // TradeButtonHandler.
            StockTradeMenuFloat.MenuState.Single(
                primaryPillButton = StyledButton.ViewEntity(
                    text = TextFactory.fromResource(R.string.trade_invest_button_label)
                ),
                action = unauthenticatedClick,
                stockInformationViewEntity = info
            )
        }
        // Every branch that gets here shows a menu; only the unavailable case above returns
        // without one.
        menuState.value = StockTradeMenuState.Shown(menu)
    }

    private suspend fun checkTradeAllowed(): Boolean {
        // The checks run left to right and stop at the first false, so the pendency is fetched
        // only for an authenticated user, and the OTP check runs last.
        return getAuthState.getAuthState() == AuthState.IDEAL_AUTHENTICATED && hasNoPendency() && !isMarketClosed() && idealSDKWrapper.hasOtp()
    }

    /**
     * A pendency not yet loaded is fetched here with up to two attempts; if none arrives, the
     * blocking flag is recomputed as not blocking.
     */
    private suspend fun hasNoPendency(): Boolean {
        if (pendency == null) {
            refreshPendency(0)
        }
        return !pendencyBlocking
    }

    /**
     * With no statistics yet the market counts as closed, since null is not Open.
     */
    fun isMarketClosed(): Boolean {
        return stockData.value?.tickerStatus != TradingSession.Open
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The menu is hidden until the fresh statistics rebuild it.
        menuState.value = StockTradeMenuState.Hidden
        viewModelScope.launch { favorite.value = favorites.checkFavoriteStock(checkFavoriteStock, tickerCode.value) }
        // The previous statistics load is cancelled before a new one starts, so two loads never
        // race to write stockData and the menu.
        stockJob?.cancel()
        stockJob = viewModelScope.launch {
            // This builds the menu directly, without the menuInputs check in onStockDataLoaded.
            val statistics = getStockStatistics(tickerCode)
            stockData.value = statistics
            buildViewState(statistics)
        }
        loadBalance()
        viewModelScope.launch { refreshPendency(0) }
        // The TalleVia flow is collected only when its feature flag is on; Loading emissions are
        // dropped, so only a success or a failure reaches the screen.
        if (checkFeatureEnabled.isFeatureEnabled(Feature.TalleViaEnabled)) {
            getTalleVia(tickerCode)
                .filter { it !is LoadResult.Loading }
                .onEach { result ->
                    if (result is LoadResult.Success) ConsensusUiLoader(result.value, this).load() else if (result is LoadResult.Failure) uiEvents.value = result
                }
                .launchIn(viewModelScope)
        }
    }


    /**
     * Only the statistics job is stopped on pause; the other coroutines keep running until the
     * scope ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        stockJob?.cancel()
        stockJob = null
    }

    /**
     * Opens the screen on the stock of [data], once for this view model: the header from what the caller knew, then
     * the stock's type (about the company and fundamentals), the chart, news, related stocks, lots and favourite; the
     * statistics are polled and combined with the balance and the favourite into the state while the model lives.
     */
    fun start(data: StockDetailsData) {
        // Returns early for the ticker already shown, so calling start again with the same stock
        // starts no second set of loads or polls.
        if (tickerCode == data.ticker) return
        tickerCode = data.ticker
        tickerType = data.type
        // The header is shown from the caller's data before any request returns.
        state.value = NewStockDetailsViewState(initialInfo(data))
        viewModelScope.launch { LoadStockDetails(this@StockDetailsViewModel, data.ticker.value)() }
        // Forced so the first chart shows Loading and is drawn with reset, even though range and
        // type still have their defaults.
        loadChart(chartPeriod, chartType, true)
        loadPendencyMessages()
        loadPendencyMessagesList()
        viewModelScope.launch {
            TickerQuantityLoader(this@StockDetailsViewModel).run()
            // The trade menu needs the lots; statistics that came first get their menu now.
            stockData.value?.let { buildViewState(it) }
        }
        // The remaining loads run in parallel in separate coroutines, each writing to its own
        // state through this view model.
        viewModelScope.launch { LoadTickerDataCoroutine(this@StockDetailsViewModel, data.ticker.value).load() }
        viewModelScope.launch { CollectStockFlowsJob(this@StockDetailsViewModel)(this) }
        // The polling loop runs in viewModelScope, so it stops only when the view model is
        // cleared, not on pause.
        viewModelScope.launch { PriceRefreshLoop(this@StockDetailsViewModel)(this) }
    }

    /** The header before the statistics arrive: the ticker, company, price and variation the caller passed. */
    private fun initialInfo(data: StockDetailsData): StockLoadState.LoadInitialInfo {
        // One color, taken from the passed variation, is used for the currency prefix, the price
        // and the variation so they match.
        val color = viewStateMapper.marketThemeMapper.colorFor(data.variationPercent)
        val tickerTitle = viewStateMapper.toTickerTitle(data.ticker.value)
        return StockLoadState.LoadInitialInfo(
            companyTitleEntity = viewStateMapper.toCompanyTitle(data.company?.value),
            tickerTitleEntity = tickerTitle,
            stockLoaded = StockLoadState.LoadInitialInfo.StockLoaded(
                tickerTitleEntity = tickerTitle,
                stockCurrencyViewEntity = viewStateMapper.createCurrencyPrefix(color, "BRL"),
                stockValueViewEntity = viewStateMapper.toPriceText(data.price, color),
                stockVariationViewEntity = viewStateMapper.toPercentTitle(data.variationPercent, color),
                stockVariationLeftDrawable = viewStateMapper.marketThemeMapper.variationDrawable(data.variationPercent)
            ),
            statisticsSectionTitleEntity = SectionName.ViewEntity(TextFactory.fromResource(R.string.stock_details_statistics_title)),
            newsSectionTitleEntity = SectionName.ViewEntity(TextFactory.fromResource(R.string.stock_details_news_title)),
            cydeLorSectionTitleEntity = SectionName.ViewEntity(TextFactory.fromResource(R.string.stock_details_cydelor_title)),
            indicatorsSectionTitleEntity = SectionName.ViewEntity(TextFactory.fromResource(R.string.stock_details_indicators_title)),
            isFavorite = favorite.value,
            stats = null
        )
    }

    /** Reloads the ticker's news (the news section's try again). */
    fun loadPendencyMessages() {
        // Launched with the ticker read now, so a later change of tickerCode does not redirect
        // this load.
        viewModelScope.launch { LoadPendencyTask(this@StockDetailsViewModel, tickerCode.value).load() }
    }

    /** Reloads the related stocks (their section's try again). */
    fun loadPendencyMessagesList() {
        viewModelScope.launch { LoadPendencyListTask(this@StockDetailsViewModel, tickerCode.value).load() }
    }

    /** Draws a chart that ChartLoadTask fetched for the current range and type, and keeps it for them. */
    fun onChartLoaded(chart: StockChart) {
        // Cached under the current period and type, so a range switch made during the fetch would
        // file the chart under the new range.
        cacheChart(chart)
        // Always drawn with reset, unlike loadChart, which resets only when range or type changed.
        chartState.value = viewStateMapper.toStockChart(
            stockChart = chart,
            reset = true,
            time = chartPeriod,
            selectedChartType = chartType,
            currencyUnit = currency
        )
    }

    /**
     * Polled statistics rebuild the trade menu when what it offers may change: the trading session (the market
     * opens, closes or goes to auction) or the balance; the other polls leave the menu, and a choice being made in
     * it, as they are.
     */
    suspend fun onStockDataLoaded(statistics: StockStatistics) {
        // The trading session and the balance are compared together; Pair equality uses the equals
        // of each part, so a poll that changes only the price leaves the menu alone.
        val inputs = statistics.tickerStatus to balance.value
        // E.g. the first poll (Open, balance B) differs from null and builds the menu; a second
        // poll with (Open, B) returns here; a poll with the market no longer open rebuilds it.
        if (inputs == menuInputs) return
        menuInputs = inputs
        buildViewState(statistics)
    }

    /**
     * Null at first, so the first polled statistics always build the menu.
     */
    private var menuInputs: Pair<TradingSession?, Balance?>? = null

    /** The fundamentals of a stock (FetchStockDetailsJob). */
    suspend fun stockIndicators(ticker: Ticker) = getStockIndicators(ticker)

    /** Sends the favourites, this stock's change included, as the user's watchlist. */
    suspend fun loadAndSaveWatchlist() = LoadAndSaveWatchlist(updateWatchlistWithFavorites)()

    /** Adds the stock to the favourites or takes it out, and updates the watchlist. */
    fun toggleFavorite() {
        // The toggle job runs in the view model's scope, so it finishes even if the screen pauses.
        viewModelScope.launch { ToggleFlagJob(this@StockDetailsViewModel)(this) }
    }

    /** Builds the stock's invite link and shares it with the screen's message. */
    fun share() {
        // The link points at the in-app stocks path for the current ticker, with SHARE_CAMPAIGN as
        // its campaign; a null link is passed on as empty text.
        getShareUrl.generateShareLink(SHARE_CAMPAIGN, AppLinks.buildAppUrl("stocks/${tickerCode.value}")) { link ->
            ShareTextAction(this)(link.orEmpty())
        }
    }

    companion object {
        private const val SHARE_CAMPAIGN = "sdp"
    }
}
