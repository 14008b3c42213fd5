/*
 * Click action for the 1D range: it reports a range event tagged "1D", then reloads the chart as
 * ChartRange.DayRange with the view model's current chart type.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

internal class Select1DRangeAction(private val fragment: StockDetailsFragment) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("range", "1D", fragment.eventLogger, "graphic_scale", "sdp")
        val model = fragment.viewModel
        model.loadChart(ChartRange.DayRange, model.chartType, false)
    }
}
