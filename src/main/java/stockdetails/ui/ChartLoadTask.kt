/*
 * Fetches the chart for the model's ticker and period, setting chartState to Loading first and
 * passing any result to onChartLoaded.
 */
package stockdetails.ui

import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.stockdetails.view.ChartType
import kotlinx.coroutines.CancellationException
import vc.com.guru.services.base.repository.APIErrorException

/**
 * On an API error the state becomes Error, unless the error wraps a cancellation.
 */
internal suspend fun ChartLoadTask(model: StockDetailsViewModel) {
    model.chartState.value = ChartState.Loading
    try {
        // Only the Candle chart type asks for candle data; every other type passes false.
        val chart = model.getStockChart.fetchStockChart(model.tickerCode.value, model.chartPeriod, model.chartType == ChartType.Candle)
        model.onChartLoaded(chart)
    } catch (ex: APIErrorException) {
        // A wrapped cancellation leaves chartState at Loading.
        if (ex.exception !is CancellationException) {
            model.chartState.value = ChartState.Error
        }
    }
}
