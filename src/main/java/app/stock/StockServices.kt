package app.stock

import app.theme.DispatcherProvider
import app.guru.services.stock.all.StockRepository

/**
 * Groups the dispatcher and stock repository passed to ticker lookups.
 */
class StockServices(
	val guruDispatcher: DispatcherProvider,
	val stockDao: StockRepository,
) {
	// The names the executed-trade screen uses: the dispatcher, and a ticker's company name.
	val dispatcher: DispatcherProvider get() = guruDispatcher

	suspend fun findCompanyName(ticker: vc.com.guru.app.usecase.stock.Ticker): String? = TickerNameLookup(this)(ticker.value)
}
