/*
 * Repeats onTick on the main looper: after each call, the runnable posts itself again.
 */
package carousel

import android.os.Handler
import android.os.Looper

/** Calls onTick every intervalMillis on the main thread until stopped. */
class StoryTimer(private val intervalMillis: Long, private val onTick: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            onTick()
            handler.postDelayed(this, intervalMillis)
        }
    }

    /** Starts counting a full interval again. */
    fun restart() {
        // Clearing first keeps only one tick pending, so repeated restarts don't make the ticks
        // come faster.
        stop()
        handler.postDelayed(tick, intervalMillis)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    fun end() = stop()
}
