package stockdetails.ui

import android.view.View
import vc.com.guru.app.stockdetails.StockDetailsFragment

class TimeFrameClickListener(
    private val timeOnClickListener: (View, Any) -> Unit,
    private val fragment: StockDetailsFragment,
    private val clickId: Int
) : View.OnClickListener {
    /**
     * Hands the callback the clicked view and the range action of the clicked button.
     */
    override fun onClick(view: View) {
        run {
            // clickId selects the range action handed to the callback
            when (clickId) {
                0 -> timeOnClickListener(view, Select1DRangeAction(fragment))
                1 -> timeOnClickListener(view, Select1SRangeAction(fragment))
                2 -> timeOnClickListener(view, StockDetails1MAction(fragment))
                3 -> timeOnClickListener(view, SixMonthRangeClick(fragment))
                4 -> timeOnClickListener(view, OneYearRangeClick(fragment))
                else -> timeOnClickListener(view,OnRangeSelected(fragment))
            }
        }
    }
}
