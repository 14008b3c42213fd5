/*
 * Retrofit endpoints for per-ticker market data: stock lots, stock fundamentals and fund
 * fundamentals. Each returns the raw Response, so callers read status codes and bodies themselves.
 */
package app.stockinfo

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.stock.info.FundsIndicatorsRaw
import vc.com.guru.services.stock.info.StockIndicatorsRaw
import vc.com.guru.services.stock.info.StockLotsRaw

interface StockInfoService {
    @GET("v1/marketdata/stocks/{ticker}/lots")
    suspend fun getStockLots(@Path("ticker") ticker: String): Response<StockLotsRaw>

    @GET("v1/marketdata/stocks/{ticker}/fundamentals")
    suspend fun getStockFundamentals(@Path("ticker") ticker: String): Response<StockIndicatorsRaw>

    /**
     * This endpoint has the same fundamentals suffix as the stock one but sits under the funds
     * segment, with the ticker substituted into the path.
     */
    @GET("v1/marketdata/funds/{ticker}/fundamentals")
    suspend fun getFundsFundamentals(@Path("ticker") ticker: String): Response<FundsIndicatorsRaw>
}
