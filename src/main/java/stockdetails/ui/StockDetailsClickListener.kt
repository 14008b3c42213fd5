package stockdetails.ui

import android.view.View
import app.flow.LiveDataUtils
import tracking.ClickTracker
import tracking.ClickTracker.ClickEvent
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.stockdetails.view.ChartType

class StockDetailsClickListener(
    private val fragment: StockDetailsFragment,
    private val clickId: Int
) : View.OnClickListener {

    /**
     * finish runs in finally, so tracking ends even if the chosen action throws.
     */
    override fun onClick(view: View) {
        ClickTracker.track(ClickEvent.Clicked, view)
        try {
            // clickId selects the action of the clicked control
            when (clickId) {
                0 -> fragment.viewModel.loadPendencyMessages()
                1 -> fragment.viewModel.loadPendencyMessagesList()
                // run reads tickerCode and tickerType from the view model at click time.
                2 -> fragment.viewModel.run { loadAboutCompany(tickerCode, tickerType) }
                5 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    ChartType.Candle,
                    expand = false
                )
                4 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    ChartType.Line,
                    expand = false
                )
                3 -> fragment.viewModel.loadChart(
                    fragment.viewModel.chartPeriod,
                    fragment.viewModel.chartType,
                    expand = true
                )
                else -> {
                    fragment.tracker.track("all_news", "sdp", null)
                    LiveDataUtils.collect(
                        fragment.viewModel.events,
                        StockDetailsEvent.OpenNewsAll(fragment.viewModel.tickerCode, null)
                    )
                }
            }
        } finally {
            ClickTracker.finish(ClickEvent.Clicked)
        }
    }
}
