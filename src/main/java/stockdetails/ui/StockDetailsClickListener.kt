/*
 * Click listener that maps a fixed integer clickId to one stock-details view-model action, chosen
 * again on each click. Ids 0 to 2 load pendency messages, the pendency list and company info. Ids
 * 3 to 5 request a chart for the current period. Any other id logs an all_news tap and posts an
 * open-all-news event.
 */
package stockdetails.ui

import android.view.View
import app.flow.LiveDataUtils
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.stockdetails.view.ChartType

class StockDetailsClickListener(
    private val fragment: StockDetailsFragment,
    private val clickId: Int
) : View.OnClickListener {

    /**
     * Runs the action of the clicked control.
     */
    override fun onClick(view: View) {
        run {
            // clickId selects the action of the clicked control
            when (clickId) {
                0 -> fragment.viewModel.loadPendencyMessages()
                1 -> fragment.viewModel.loadPendencyMessagesList()
                // Passes the view model's own ticker code and ticker type back to it as arguments.
                2 -> fragment.viewModel.run { loadAboutCompany(tickerCode, tickerType) }
                5 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    ChartType.Candle,
                    force = false
                )
                4 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    ChartType.Line,
                    force = false
                )
                // Keeps both the current period and the current chart type; this is the only chart
                // request that passes force = true.
                3 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    fragment.viewModel.chartType,
                    force = true
                )
                else -> {
                    // Id 6, and any negative or larger id, falls through to this branch.
                    fragment.eventLogger.trackTap("all_news", "sdp", null)
                    LiveDataUtils.postEvent(
                        fragment.viewModel.events,
                        StockDetailsAction.OpenNewsAll(fragment.viewModel.tickerCode)
                    )
                }
            }
        }
    }
}
