package stockdetails.ui

import android.view.View
import tracking.ClickTracker
import tracking.ClickTracker.ClickEvent
import vc.com.guru.app.stockdetails.StockDetailsFragment

class TimeFrameClickListener(
    private val timeOnClickListener: (View, Any) -> Unit,
    private val fragment: StockDetailsFragment,
    private val clickId: Int
) : View.OnClickListener {
    /**
     * Tracking starts before the callback runs, and finish sits in finally so it is called even
     * when the callback throws.
     */
    override fun onClick(view: View) {
        ClickTracker.track(ClickEvent.Clicked, view)
        try {
            // clickId selects the range action handed to the callback
            when (clickId) {
                0 -> timeOnClickListener(view, Select1DRangeAction(fragment))
                1 -> timeOnClickListener(view, Select1SRangeAction(fragment))
                2 -> timeOnClickListener(view, OneMonthRangeAction(fragment))
                3 -> timeOnClickListener(view, SixMonthRangeClick(fragment))
                4 -> timeOnClickListener(view, OneYearRangeClick(fragment))
                else -> timeOnClickListener(view,OnRangeSelected(fragment))
            }
        } finally {
            ClickTracker.finish(ClickEvent.Clicked)
        }
    }
}
