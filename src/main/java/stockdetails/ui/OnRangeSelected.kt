/*
 * Click handler that logs a range analytics event, then reloads the chart over the full range.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

/**
 * Handle range selected
 */
class OnRangeSelected(private val fragment: StockDetailsFragment) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("range", "5A", fragment.eventLogger, "graphic_scale", "sdp")

        fragment.viewModel.let {
            // Only the range changes; the model's current chart type is passed back unchanged.
            it.loadChart(
                chartRange = ChartRange.AllRange.instance,
                chartType = it.chartType,
                force = false
            )
        }
    }
}
