/*
 * The polling pause is read from the quotes' refresh interval each time it is requested.
 */
package app.retry

import timing.TextViewEntity

/** The pause between two polls of the trade screens (lots), the same interval as the quotes' refresh. */
object RetryDelay {
    fun millis(): Long = TextViewEntity.refreshInterval()
}
