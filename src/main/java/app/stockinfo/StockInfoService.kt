package app.stockinfo

import lh.f_2
import lh.s_2
import retrofit2.Response
import vc.com.guru.services.stock.info.FundsIndicatorsRaw
import vc.com.guru.services.stock.info.StockIndicatorsRaw
import vc.com.guru.services.stock.info.StockLotsRaw

/**
 * Each call substitutes the ticker into the path segment named "ticker".
 */
interface StockInfoService {
    @f_2("v1/marketdata/stocks/{ticker}/lots")
    suspend fun getStockLots(@s_2("ticker") ticker: String): Response<StockLotsRaw>

    @f_2("v1/marketdata/stocks/{ticker}/fundamentals")
    suspend fun getStockFundamentals(@s_2("ticker") ticker: String): Response<StockIndicatorsRaw>

    /**
     * Funds use their own fundamentals path and raw type, separate from stocks.
     */
    @f_2("v1/marketdata/funds/{ticker}/fundamentals")
    suspend fun getFundsFundamentals(@s_2("ticker") ticker: String): Response<FundsIndicatorsRaw>
}
