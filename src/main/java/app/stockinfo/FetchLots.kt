/*
 * Fetches stock lots for the request's ticker through the repository's service and hands back the
 * raw Retrofit response.
 */
package app.stockinfo

import retrofit2.Response
import vc.com.guru.services.stock.info.StockLotsRaw

class FetchLots(
    private val repository: StockInfoRepository,
    private val request: LotsRequest
) {
    suspend operator fun invoke(): Response<StockLotsRaw> {
        return repository.stockInfoService.getStockLots(request.ticker)
    }
}
