/*
 * Turns a StockChartRequest into the chart endpoint's three arguments and runs the call through
 * the shared error-tracking caller.
 */
package kp

import app.api.SafeApiCaller
import vc.com.guru.services.stock.chart.StockChartRaw

class StockChartRepository(
    private val apiCaller: SafeApiCaller,
    private val stockChartService: StockChartService,
) {

    suspend fun getStockChart(request: StockChartRequest): StockChartRaw? = apiCaller.callWithErrorTracking {
        // Only a forced refresh sends no-cache.
        stockChartService.getStockChart(request.ticker, request.rangeOption.value, if (request.forceRefresh) "no-cache" else null)
    }
}
