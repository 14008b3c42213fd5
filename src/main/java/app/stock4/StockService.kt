/*
 * Retrofit endpoint that suspends while fetching the raw stock list response.
 */
package app.stock4

import retrofit2.http.GET
import retrofit2.Response
import app.guru.services.stock.all.StocksRaw

interface StockService {
    @GET("v1/marketdata/stocks")
    suspend fun fetchStocks(): Response<StocksRaw>
}
