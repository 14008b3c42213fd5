/*
 * Drives a simple stock buy or sell screen by polling ticker lots while the screen is resumed and
 * turning the fetched list, the chosen index and the side into a published state. startPolling
 * runs the fetcher for the selected ticker, and each result is stored in tickerList before
 * publishState runs on the main dispatcher. Auth calls go to the injected auth view model, which
 * gets this view model's scope at construction. type must be set before publishState or isBuy
 * runs, since it is lateinit.
 */
package vc.com.guru.app.trade.simple.trade

import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job
import currency.NumberConverter
import app.theme.DispatcherProvider as GuruDispatcher
import app.form.CanItTrade
import app.form.CanTradeResult
import app.form.TickerRange
import app.form.TradeCustody
import app.form.TradeSide2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.BaseViewModel
import app.navigation.Event
import app.lots.LotsFetcher as TradePollingExecutor
import app.trade.simple.StockTradeState
import app.trade.simple.StockTradeStateMapper
import app.trade.simple.TradeOperation
import vc.com.guru.app.stockdetails.TickerQuantityList
import vc.com.guru.app.usecase.stock.Ticker

class SimpleStockTradeViewModel(
	private val mapper: StockTradeStateMapper,
	private val tradePollingExecutor: TradePollingExecutor,
	private val guruDispatcher: GuruDispatcher,
	numberConverter: NumberConverter,
	private val evnoTixViewModel: AuthStatusViewModel
) : BaseViewModel<StockTradeState, TradeOperation>(), LifecycleObserver, AuthStatusSource by evnoTixViewModel {

	init {
		evnoTixViewModel.setScope(viewModelScope)
	}

	/**
	 * Stays null until the first poll result, so publishState returns early before then.
	 */
	var tickerList: TickerQuantityList? = null
	private var pollingJob : Job? = null

	var tickerState: CanItTrade = CanItTrade(emptyList())

	val quote = TradeCustody()

	lateinit var type: TradeSide2
	var selectedIndex = 1

	fun selectedTicker(): Ticker = tickerState.findTicker(selectedIndex)?.let { Ticker(it) } ?: run {
		// Sem ticker no índice: usa o último de maior prioridade
		var best: TickerRange? = null
		for (range in tickerState.tickers) {
			// With >=, ties go to the later range: priorities 2, 5, 5 pick the third. With no
			// tickers at all, the !! below throws.
			if (best == null || range.priority >= best.priority) {
				best = range
			}
		}
		Ticker(best?.ticker!!)
	}

	fun selectedTickerSize() = tickerList?.tickers?.firstOrNull {
		it.ticker == selectedTicker().value
	}

	fun isBuy() = type == TradeSide2.BUY

	// What the continue click hands to the review: the ticker for the chosen quantity, that quantity and the side,
	// posted on the screen's actions.
	val action get() = events
	fun currentStock() = selectedTicker().value
	val quantity get() = selectedIndex
	fun isBuying() = isBuy()

	// The side as the screen sets it from its arguments.
	var tradeType: TradeSide2
		get() = type
		set(value) { type = value }

	/**
	 * Calcula o estado atual da operação e o publica
	 */
	@Synchronized
	fun publishState() {
		// Falls back to 0.0 when no fetched size matches the selected ticker.
		val price = selectedTickerSize()?.price ?: 0.0
		val amount = if (isBuy()) {
			tickerState.evaluateValue(selectedIndex, price, quote)
		} else {
			tickerState.evaluateQuantity(selectedIndex, quote)
		}
		// Returns without publishing when no fetched size matches, after amount has already been
		// evaluated.
		val tickerSize = selectedTickerSize() ?: return
		val buy = isBuy()
		// Valor faltante, saldo disponível ou quantidade em custódia
		val value = when {
			// A shortfall is negated, so an amount of 150.0 is passed as -150.0.
			amount is CanTradeResult.NotEnough -> amount.amount * -1.0
			buy -> quote.balance
			else -> quote.tickerCustody?.quantity?.toDouble()
		} ?: 0.0
		val title = when (type) {
			TradeSide2.SELL -> "Valor de venda"
			TradeSide2.BUY -> "Valor do investimento"
		}
		val labels = StockTradeStateMapper.StockTradeLabels(
			title,
			type.formatValue(tickerState, quote, amount),
			"Use multiplos de " + tickerState.lotMultiple(),
			tickerState.description()
		)
		state.setValue(
			mapper.buildState(
				tickerSize,
				amount,
				value,
				selectedIndex,
				labels,
				isBuy(),
				tickerList?.tickers?.map { it.minQuantity to it.maxQuantity } ?: emptyList()
			)
		)
	}

	override fun getAuthStatus(): LiveData<Event<AuthState>> = evnoTixViewModel.getAuthStatus()

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		startPolling()
	}

	/**
	 * Bound to ON_PAUSE despite its name, so polling stops whenever the screen pauses.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onStop() {
		pollingJob?.cancel()
		pollingJob = null
	}

	override fun load() = evnoTixViewModel.checkAuthStatus(false)

	fun startPolling() {
		// Cancels any running poll first, so only one fetch loop runs at a time.
		pollingJob?.cancel(null)
		pollingJob = viewModelScope.launch {
			// The ticker is read once at launch, so a later change to selectedIndex keeps polling
			// the old ticker until startPolling runs again.
			tradePollingExecutor.launchFetch(selectedTicker().value, { tickers ->
				tickerList = tickers
				withContext(guruDispatcher.main()) {
					publishState()
				}
			})
		}
	}

	override fun checkAuthStatus(force: Boolean) = evnoTixViewModel.checkAuthStatus(force)
}
