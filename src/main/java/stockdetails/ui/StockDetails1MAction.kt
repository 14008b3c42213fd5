/*
 * Each call logs a 1M range event, then reloads the stock details chart over a one-month range.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

class StockDetails1MAction(
    private val fragment: StockDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("range", "1M", fragment.eventLogger, "graphic_scale", "sdp")
        with(fragment.viewModel) {
            // Passes the view model's current chart type back, so only the range changes.
            loadChart(ChartRange.MonthRange.instance, chartType, false)
        }
    }
}
