/*
 * Sends each call to the services that handle it. Events go to CleverTap and Firebase, and a login
 * goes to CleverTap and Qonversion. Registration callbacks go only to the injected tracker.
 * Session timeout, user properties and the analytics reset go only to Firebase. CleverTap is
 * looked up on every call and skipped when it has no default instance, while the Firebase calls
 * run in every case.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.qonversion.android.sdk.Qonversion
import app.flow.putBundleValue

/**
 * A composite implementation of [EventLogger] that sends events to CleverTap
 * and Firebase Analytics and forwards registration events to [userTracker].
 */
class MultiAnalyticsTracker(
    val context: Context,
    val userTracker: RegistrationTracker
) : EventLogger {

    /**
     * Turns on CleverTap device network reporting once, when the tracker is built, and is skipped
     * if CleverTap has no default instance.
     */
    init {
        CleverTapAPI.getDefaultInstance(context)?.enableDeviceNetworkInfoReporting(true)
    }

    override fun pushEvent(
        name: String,
        params: Bundle?
    ) {
        CleverTapAPI.getDefaultInstance(context)?.let {
            // Copies the bundle into a map for CleverTap and drops keys whose value is null; a
            // null bundle stays null.
            val bundleParams = params?.let {
                val map = mutableListOf<Pair<String, Any>>()
                for (key in it.keySet()) {
                    val value = it.get(key)
                    if (value != null) {
                        map += key to value
                    }
                }
                map.toMap()
            }

            it.pushEvent(name, bundleParams)
        }

        // Firebase receives the original bundle, not the filtered map.
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    override fun onUserLogin(customerId: String) {
        CleverTapAPI.getDefaultInstance(context)?.let {
            val id = mapOf<String, Any>("Identity" to customerId)
            it.onUserLogin(id)
        }

        Qonversion.setUserID(customerId)

    }

    // Forgets the previous user before another signs in.
    override fun reset() {
        FirebaseAnalytics.getInstance(context).resetAnalyticsData()
    }

    override fun onRegistrationStarted() {
        userTracker.onRegistrationStarted()
    }

    override fun onRegistrationFinished() {
        userTracker.onRegistrationFinished()
    }

    override fun onLogin() {
        userTracker.onLogin()
    }

    override fun setSessionTimeout(timeout: Long) {
        FirebaseAnalytics.getInstance(context).setSessionTimeoutDuration(timeout)
    }

    override fun onRegisterWithCei() {
        userTracker.onRegisterWithCei()
    }

    override fun onRegistrationComplete() {
        userTracker.onRegistrationComplete()
    }

    override fun trackTap(named: String, screen: String, params: Map<String, Any>?) {
        // Builds the event name from the screen and tap name, so screen "home" with tap "buy"
        // gives "tap_home_buy". Each parameter is put into a new Bundle with putBundleValue.
        pushEvent("tap_${screen}_$named", params?.let { Bundle().apply { it.forEach { (k, v) -> putBundleValue(k, v) } } })
    }

    override fun setUserProperty(key: String, value: String?) {
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
    }

    override fun trackScreen(name: String, screenClass: String?) {
        CleverTapAPI.getDefaultInstance(context)?.let {
            it.recordScreen(name)
        }

        FirebaseAnalytics.getInstance(context).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf("screen_name" to name, "screen_class" to screenClass)
        )
    }
}
