/*
 * Forwards touches to the chart view's own listener, after clearing the highlight and marker on
 * finger lift when enabled.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import vc.com.guru.app.stockdetails.view.ChartView

class ChartTouchListener(private val chartView: ChartView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        // Clear the highlighted marker when the finger is lifted
        if (chartView.removeMarkerOnTouchUp && event?.action == MotionEvent.ACTION_UP) {
            chartView.chart?.highlightValue(null, false)
            chartView.markerCallback?.invoke(null)
        }
        // Without an inner listener, the event is reported as not consumed.
        return chartView.chartTouchListener?.onTouch(view, event) ?: false
    }
}
