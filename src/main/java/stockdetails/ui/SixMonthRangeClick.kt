/*
 * Handles a tap on the six-month chart range by logging the range change to analytics first and
 * then reloading the chart for six months.
 */
package stockdetails.ui

import app.explore.Analytics
import app.stockchart.ChartRange
import vc.com.guru.app.stockdetails.StockDetailsFragment

class SixMonthRangeClick(
    val fragment: StockDetailsFragment
) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent("range","6M",fragment.eventLogger,"graphic_scale","sdp")
        fragment.vm.apply {
            // The current chartType is reused, so only the range changes.
            loadChart(
                chartRange = ChartRange.SixMonthRange,
                chartType = this.chartType,
                force = false
            )
        }
    }
}
