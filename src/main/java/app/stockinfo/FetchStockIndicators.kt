/*
 * Fetches stock fundamentals for the request's ticker through the repository's service and returns
 * the Retrofit response unchanged.
 */
package app.stockinfo

import retrofit2.Response
import vc.com.guru.services.stock.info.StockIndicatorsRaw

class FetchStockIndicators(
    private val repository: StockInfoRepository,
    private val request: IndicatorRequest
) {
    suspend operator fun invoke(): Response<StockIndicatorsRaw> {
        return repository.stockInfoService.getStockFundamentals(request.ticker)
    }
}
