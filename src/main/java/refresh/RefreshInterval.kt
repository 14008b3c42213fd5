/*
 * Forwards TextViewEntity's interval in milliseconds; changing that value changes this one.
 */
package refresh

import timing.TextViewEntity

/** How often the stock details screen polls the stock's price. */
object RefreshInterval {
    fun intervalMillis(): Long = TextViewEntity.refreshInterval()
}
