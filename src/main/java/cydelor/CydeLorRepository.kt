/*
 * Fetches the related-stocks market data for a request's ticker through the checked API caller.
 */
package cydelor

import app.api.SafeApiCaller
import vc.com.guru.services.stock.data.StockDataRaw

class CydeLorRepository(
    private val apiCaller: SafeApiCaller,
    private val cydeLorService: CydeLorService,
) {

    suspend fun fetchCydeLorData(request: CydeLorRequest): StockDataRaw =
        apiCaller.callChecked { cydeLorService.fetchCydeLor(request.ticker) }
}
