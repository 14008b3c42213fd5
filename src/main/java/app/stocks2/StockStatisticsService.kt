/*
 * Declares the Retrofit GET endpoint that returns the raw statistics for one ticker, with the
 * ticker placed into the URL path.
 */
package app.stocks2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.stock.statistics.StockStatisticsRaw

interface StockStatisticsService {

    @GET("v1/marketdata/stocks/{PATH_TICKER}")
    suspend fun fetchStatistics(@Path("PATH_TICKER") ticker: String): Response<StockStatisticsRaw>
}
