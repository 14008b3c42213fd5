/*
 * Click action for the 1S range: it reports a range event tagged "1S", then reloads the chart as
 * ChartRange.WeekRange with the view model's current chart type.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

internal class Select1SRangeAction(private val fragment: StockDetailsFragment) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("range", "1S", fragment.eventLogger, "graphic_scale", "sdp")
        val model = fragment.viewModel
        model.loadChart(ChartRange.WeekRange, model.chartType, false)
    }
}
