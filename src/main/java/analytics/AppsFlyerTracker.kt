/*
 * Reports each registration or login callback to AppsFlyer as a named event with no event values,
 * all through one private helper that uses this tracker's context.
 */
package analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(
    val context: Context
) : RegistrationTracker {

    override fun onRegistrationStarted() {
        eventLogEvent(context, "started_full_register")
    }

    override fun onRegistrationFinished() {
        eventLogEvent(context, "finished_full_register")
    }

    override fun onLogin() {
        eventLogEvent(context, "af_login")
    }

    override fun onRegisterWithCei() {
        eventLogEvent(context, "register_with_cei")
    }

    override fun onRegistrationComplete() {
        eventLogEvent(context, "af_complete_registration")
    }

    private fun eventLogEvent(context: Context, eventName: String) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, null)
    }
}
