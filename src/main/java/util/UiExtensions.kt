/*
 * invalidate only schedules a redraw; size and layout stay untouched.
 */
package util

import android.view.View

object UiExtensions {
    /** Asks the dial for a new frame, so it redraws at its current angle. */
    fun refreshDial(view: View) = view.invalidate()
}
