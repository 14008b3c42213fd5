/*
 * Serves stocks from the local stocks store, syncing it first only when it holds nothing, and
 * converts each stored entity into a Stock on the IO dispatcher.
 */
package app.stock.repository

import app.stock.Stock
import app.stock4.StockEntity
import app.stock4.StocksRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

class StockRepository(private val guruDispatcher: DispatcherProvider, private val stocksRepository: StocksRepository, private val updateCachedStocks: StocksSyncer) {

	suspend fun refreshStocks(): List<StockEntity> {
		updateCachedStocks.syncStocks()
		return stocksRepository.allStocks()
	}

	/**
	 * A null tickerType yields a null type, and a sync that still leaves the store empty returns
	 * an empty list.
	 */
	suspend fun loadStocks() =
		withContext(guruDispatcher.io()) {
			var cached = stocksRepository.allStocks()

			if (cached.isEmpty()) {
				cached = refreshStocks()
			}
			cached.map {
				Stock(
					ticker = Ticker(it.ticker),
					company = Company(it.company),
					type = it.tickerType?.let { SecurityType.fromLabel(it) },
					tags = it.tags
				)
			}
		}
}
