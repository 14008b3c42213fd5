/*
 * Puts the system clock behind an instance method that callers can be handed.
 */
package time

import java.time.ZonedDateTime

/** The current time, in the system's zone. */
class SystemTimeProvider {
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
