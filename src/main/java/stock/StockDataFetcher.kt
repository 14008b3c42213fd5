/*
 * Fetches stock data for one request by joining its tickers with commas into a single query value.
 */
package stock

import retrofit2.Response
import vc.com.guru.services.stock.data.StockDataRaw

class StockDataFetcher(private val dependencies: StockDataDependencies, private val request: StockDataRequest) {

	suspend fun fetch() : Response<StockDataRaw> = dependencies.stockDataService.fetchStockData(request.tickers.joinToString(","))
}
