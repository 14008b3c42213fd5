/*
 * Retrofit endpoint for portfolio profitability; the period fills the path and the raw Response
 * comes back.
 */
package wallet3

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.wallet.WalletStatsRaw

interface ProfitApi {

    @GET("v1/profitability/portfolio/{PATH_TIME}")
    suspend fun fetchPortfolio(@Path("PATH_TIME") timePeriod: String) : Response<WalletStatsRaw>
}
