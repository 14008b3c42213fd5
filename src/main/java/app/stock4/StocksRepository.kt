package app.stock4

import app.api.SafeApiCaller
import app.guru.services.stock.all.StockRepository

/**
 * Groups its collaborators and the stock list calls that go through them.
 */
class StocksRepository(
    val apiCaller: SafeApiCaller,
    val stockService: StockService,
    val stocksDao: StockRepository,
) {
    suspend fun allStocks() = stocksDao.getAll()

    suspend fun replaceAllStocks(stocks: List<StockEntity>) = stocksDao.replaceAll(stocks)

    suspend fun fetchStocksRaw() = apiCaller.callWithErrorTracking(FetchStocksSuspendLambda(this)::invoke)
}
