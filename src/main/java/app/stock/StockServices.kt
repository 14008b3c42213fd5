package app.stock

import app.theme.ThemeSource
import app.guru.services.stock.all.StockRepository

/**
 * Groups the dispatcher and stock repository passed to ticker lookups.
 */
class StockServices(
	val guruDispatcher: ThemeSource,
	val stockDao: StockRepository,
)
