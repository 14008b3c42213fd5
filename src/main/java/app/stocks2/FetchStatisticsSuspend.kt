/*
 * Binds one request to the statistics service call, so the repository can pass invoke as a plain
 * suspend function.
 */
package app.stocks2

import retrofit2.Response
import vc.com.guru.services.stock.statistics.StockStatisticsRaw

class FetchStatisticsSuspend(private val repository: StockStatisticsRepository,
                             private val request: StockStatisticsRequest) {
    suspend operator fun invoke(): Response<StockStatisticsRaw> = repository.statisticsService.fetchStatistics(request.ticker)
}
