/*
 * Fetches stock statistics by passing a request-bound fetch to callWithErrorTracking and returning
 * whatever that gives back.
 */
package app.stocks2

import app.api.SafeApiCaller

class StockStatisticsRepository(val apiCaller: SafeApiCaller,
                                val statisticsService: StockStatisticsService) {
    suspend fun fetch(request: StockStatisticsRequest) = apiCaller.callWithErrorTracking(FetchStatisticsSuspend(this, request)::invoke)
}
