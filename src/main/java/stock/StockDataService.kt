/*
 * Retrofit endpoint GET v1/marketdata, with tickers marked already encoded so the commas stay
 * literal.
 */
package stock

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import vc.com.guru.services.stock.data.StockDataRaw

interface StockDataService {

	@GET("v1/marketdata")
	suspend fun fetchStockData(@Query("tickers", encoded = true) tickers: String) : Response<StockDataRaw>
}
