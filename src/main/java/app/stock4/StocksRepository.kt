package app.stock4

import app.api.SafeApiCaller
import app.guru.services.stock.all.StockRepository

/**
 * Only groups its collaborators; it makes no calls of its own.
 */
class StocksRepository(
    val apiCaller: SafeApiCaller,
    val stockService: StockService,
    val stocksDao: StockRepository,
)
