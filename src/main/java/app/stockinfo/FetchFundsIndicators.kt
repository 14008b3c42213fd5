/*
 * Fetches fund fundamentals for the request's ticker through the repository's service and returns
 * the unparsed Retrofit response.
 */
package app.stockinfo

import retrofit2.Response
import vc.com.guru.services.stock.info.FundsIndicatorsRaw

class FetchFundsIndicators(
    private val repository: StockInfoRepository,
    private val request: IndicatorRequest
) {
    suspend operator fun invoke(): Response<FundsIndicatorsRaw> {
        return repository.stockInfoService.getFundsFundamentals(request.ticker)
    }
}
