package app.stocks2

import lh.f_2
import lh.s_2
import retrofit2.Response
import vc.com.guru.services.stock.statistics.StockStatisticsRaw

interface StockStatisticsService {

    /**
     * The ticker fills the PATH_TICKER placeholder in the path.
     */
    @f_2("v1/marketdata/stocks/{PATH_TICKER}")
    suspend fun fetchStatistics(@s_2("PATH_TICKER") ticker: String): Response<StockStatisticsRaw>
}
