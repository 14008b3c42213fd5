/*
 * Wraps a click action so that each click is bracketed by ClickTracker.enter and
 * ClickTracker.exit, using the Clicked event and the clicked view. The try/finally makes exit run
 * even when the action throws, so every enter is matched by an exit. eventType changes nothing but
 * how a null action is handled.
 */
package ui.tracking

import android.view.View
import app.tracking.ClickTracker

class ClickTrackingListener(
    val action: (() -> Unit)?,
    val eventType: Int
) : View.OnClickListener {
    /**
     * Types 0 through 5 force the action with !!, so a null action throws NullPointerException
     * after enter, yet exit still runs in finally. Type 6 and every other value skip a null action
     * and only record the enter and exit pair.
     */
    override fun onClick(v: View) {
        val event = ClickTracker.ClickEvent.Clicked
        when (eventType) {
            0 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            1 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            2 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            3 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            4 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            5 -> {
                ClickTracker.enter(event, v)
                try {
                    action!!()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            6 -> {
                ClickTracker.enter(event, v)
                try {
                    action?.invoke()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            else -> {
                ClickTracker.enter(event, v)
                try {
                    action?.invoke()
                } finally {
                    ClickTracker.exit(event)
                }
            }
        }
    }
}
