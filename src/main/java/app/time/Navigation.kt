/*
 * Time checks against the device clock, using LocalDateTime.
 */
package app.time

import java.time.Duration
import java.time.LocalDateTime

/**
 * The check is strict. With time 10:00 and 30 minutes, it is true at 10:31 and false at exactly
 * 10:30.
 */
object Navigation {
    /** True when more than the given duration has passed since time. */
    fun isOlderThan(time: LocalDateTime, duration: Duration): Boolean = time.plus(duration).isBefore(LocalDateTime.now())
}
