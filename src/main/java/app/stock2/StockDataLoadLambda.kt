/*
 * Loads quotes for a fixed ticker list by sending all ticker values to the repository in one
 * request and passing the raw reply through the mapper.
 */
package app.stock2

import stock.StockDataRequest
import vc.com.guru.app.usecase.stock.Ticker

class StockDataLoadLambda(private val dependencies : StockDataSource, private val tickers: List<Ticker>) {
    suspend fun invoke() : List<StockData> {
        val repository = dependencies.stockDataRepository
        val mapper = dependencies.stockDataMapper
        val stockDataRaw =
            repository.loadStockData(StockDataRequest(tickers.map { it.value }))
        return mapper.map(stockDataRaw)
    }
}
