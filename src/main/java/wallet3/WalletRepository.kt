/*
 * Routes portfolio profitability fetches for a chart range through the SafeApiCaller wrapper.
 */
package wallet3

import app.api.SafeApiCaller

class WalletRepository(private val apiCaller: SafeApiCaller, val profitService: ProfitApi) {
    suspend fun fetchBrasatorStatistics(range: ChartRange) = apiCaller.callChecked { fetchPortfolioContinuation(this, range) }
}
