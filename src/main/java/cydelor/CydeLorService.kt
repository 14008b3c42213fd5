/*
 * A Retrofit interface whose single call puts the ticker into the request path and returns the raw
 * Response with the stock data as its body.
 */
package cydelor

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.stock.data.StockDataRaw

interface CydeLorService {

    /**
     * The market data of the stocks related to the ticker (its sector's peers).
     */
    @GET("v1/marketdata/stocks/{PATH_TICKER}/related")
    suspend fun fetchCydeLor(@Path("PATH_TICKER") ticker: String): Response<StockDataRaw>
}
