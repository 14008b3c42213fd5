package app.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Parent scroll touch handler for scrollable views within a scrolling parent.
 *
 * Keeps the parent from intercepting touches on press and lets it intercept
 * again once the finger moves more than 15px between events or the gesture ends.
 */
@SuppressLint("ClickableViewAccessibility")
class ParentScrollTouchListener(private val parent: ViewGroup?) :
    View.OnTouchListener {

    /**
     * Y position from the previous event, compared against the next move to measure how far the
     * finger travelled.
     */
    private var lastY = 0F

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event is reported as consumed and leaves lastY unchanged.
        if (event == null) return true

        when (event.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> parent?.requestDisallowInterceptTouchEvent(false)

            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)

            MotionEvent.ACTION_MOVE -> {
                // Example: lastY 100 and event.y 120 is a 20px jump, more than 15, so the parent
                // may intercept and take over scrolling.
                if (abs(lastY - event.y) > 15) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
                lastY = event.y
                // Returning false leaves the event for the view's own handling.
                return false
            }
        }

        lastY = event.y
        return false
    }
}
