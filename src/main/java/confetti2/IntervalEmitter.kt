/*
 * Emits at a fixed interval and catches up with several emissions when a frame runs long. Emission
 * ends by time or by count.
 */
package confetti2

class IntervalEmitter : ParticleEmitter() {
    var interval = 0f
    var maxCount = -1           // -1 = infinite
    var duration = 0L//ms      // 0 = no duration limit, -2 = never finishes
    var elapsed = 0f            // same units as duration
    var count = 0
    var accumulated = 0f

    override fun update(deltaTime: Float) {
        accumulated += deltaTime
        if (accumulated >= interval) {
            val shouldEmit = when {
                duration == -2L -> true
                duration == 0L -> true
                elapsed < duration -> true
                else -> false
            }
            if (shouldEmit) {
                // Catch-up count: with interval 0.1 and 0.25 accumulated, it emits twice and
                // leaves 0.05 for the next frame.
                val iterations = (accumulated / interval).toInt()
                repeat(iterations) {
                    // A maxCount of 0 or less means no cap.
                    if (maxCount <= 0 || count < maxCount) {
                        count++
                        onEmit?.invoke()
                    } else return@repeat
                }
                accumulated %= interval
            }
        }
        // deltaTime is treated as seconds and elapsed as milliseconds.
        elapsed += deltaTime * 1000
    }

    /**
     * Without a positive duration, finishing needs a positive maxCount to be reached.
     */
    override fun isFinished(): Boolean = when {
        duration > 0L -> elapsed >= duration
        duration == -2L -> false
        else -> maxCount > 0 && count >= maxCount
    }


}
