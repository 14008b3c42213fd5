/*
 * Declares the analytics contract the app logs through, adding event, screen, tap and
 * user-identity calls to the registration callbacks.
 */
package analytics

import android.os.Bundle

interface EventLogger : RegistrationTracker {
    fun pushEvent(name: String, params: Bundle? = null)
    fun onUserLogin(customerId: String)
    fun reset()
    fun setSessionTimeout(timeout: Long)
    fun trackTap(named: String, screen: String, params: Map<String, Any>? = null)
    fun setUserProperty(key: String, value: String?)
    fun trackScreen(name: String, screenClass: String?)
}
