/*
 * A fixed five-second period, in milliseconds, which RefreshInterval forwards.
 */
package timing

/** How often shown quotes are refreshed while a screen polls them. */
object TextViewEntity {
    fun refreshInterval(): Long = 5_000L
}
