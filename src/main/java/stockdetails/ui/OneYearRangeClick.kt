/*
 * Handles a tap on the one-year chart range by logging an analytics event first and then asking
 * the view model to reload the chart for that range.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

class OneYearRangeClick(
    private val fragment: StockDetailsFragment
) : () -> Unit {
    
    override fun invoke() {
        Analytics.reportEvent("range","1A",fragment.eventLogger,"graphic_scale","sdp")
        fragment.vm.apply {
            // Passing the view model's own chartType keeps the current kind of chart, so only the
            // range changes.
            loadChart(
                chartRange = ChartRange.YearRange,
                chartType = this.chartType,
                force = false
            )
        }
    }

}
