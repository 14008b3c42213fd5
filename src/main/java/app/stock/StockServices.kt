package app.stock

import app.theme.ThemeSource
import app.guru.services.stock.all.StockRepository

/**
 * Groups the dispatcher and stock repository passed to ticker lookups.
 */
class StockServices(
	val guruDispatcher: ThemeSource,
	val stockDao: StockRepository,
) {
	// The names the executed-trade screen uses: the dispatcher, and a ticker's company name.
	val dispatcher: ThemeSource get() = guruDispatcher

	suspend fun findCompanyName(ticker: vc.com.guru.app.usecase.stock.Ticker): String? = TickerNameLookup(this)(ticker.value)
}
