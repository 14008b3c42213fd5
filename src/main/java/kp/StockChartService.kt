/*
 * Declares the chart call that StockChartRepository makes: the ticker is substituted into the URL
 * path, the range goes into the query string, and the raw chart comes back inside Retrofit's
 * Response.
 */
package kp

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import vc.com.guru.services.stock.chart.StockChartRaw

interface StockChartService {

    /**
     * The price series of one ticker over the range; a null cache control sends no header.
     */
    @GET("v1/marketdata/stocks/{PATH_TICKER}/chart")
    suspend fun getStockChart(
        @Path("PATH_TICKER") ticker: String,
        @Query("range") range: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<StockChartRaw>
}
