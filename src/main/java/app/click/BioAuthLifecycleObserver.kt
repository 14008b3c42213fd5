/*
 * Decides when to show the biometric lock screen from activity lifecycle callbacks and Custom Tabs
 * events. Both sources update the same timestamps and flags. A Custom Tabs event can set
 * bioAuthPendingOnResume, which the next onActivityResumed consumes. On resume, bio auth can also
 * run when the app was paused long enough with no recent tab. The first onActivityCreated launches
 * it once, and launchBioAuth does the final checks before starting BioAuthActivity.
 */
package app.click

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import app.browser.BrowserConnection
import app.session2.BioAuthChecker
import app.time.Navigation
import java.time.Duration
import java.time.LocalDateTime
import vc.com.guru.app.bioauth.BioAuthActivity

@Suppress("unused")
class BioAuthLifecycleObserver(
    application: Application,
    customTabsService: BrowserConnection,
    private val checkUsingBioAuth: BioAuthChecker,
) : Application.ActivityLifecycleCallbacks {

    private var currentActivity: Activity? = null

    // App
    private var appStartPending = true
    private var leftAppAt = LocalDateTime.now()
    private var paused = true

    // Custom Tabs
    private var leftCustomTabsAt = LocalDateTime.now()
    private var customTabsOpen = false

    private var bioAuthPendingOnResume = false

    init {
        application.registerActivityLifecycleCallbacks(this)

        // The check reads customTabsOpen before this event updates it. Example: tab hidden 40 s
        // ago, app left 10 s ago, no tab open; a TAB_SHOWN then sets the pending flag first and
        // only afterwards marks the tab open.
        customTabsService.pendingCallbacks.add { code ->
            // Checked on every Custom Tabs event, before the open state is updated
            if (Navigation.isOlderThan(leftAppAt, Duration.ofSeconds(5)) &&
                !customTabsOpen &&
                Navigation.isOlderThan(leftCustomTabsAt, Duration.ofSeconds(30))
            ) {
                bioAuthPendingOnResume = true
            }

            when (code) {
                CustomTabsCallback.TAB_SHOWN, CustomTabsCallback.NAVIGATION_STARTED -> {
                    customTabsOpen = true
                }
                CustomTabsCallback.TAB_HIDDEN -> {
                    leftCustomTabsAt = LocalDateTime.now()
                    customTabsOpen = false
                }
            }
        }
    }

    private fun launchBioAuth() {
        // Skips when BioAuthActivity is already in front, so it never starts on top of itself, and
        // when the checker reports bio auth disabled.
        if (currentActivity !is BioAuthActivity && checkUsingBioAuth.isBioAuthEnabled()) {
            // With no tracked activity the safe call does nothing and no intent is sent.
            currentActivity?.startActivity(Intent(currentActivity, BioAuthActivity::class.java))
        }
    }

    // App start or resume from process death
    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        currentActivity = activity
        // appStartPending starts true and is never set back, so only the first created activity
        // for this observer instance launches bio auth.
        if (appStartPending) {
            appStartPending = false
            launchBioAuth()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if it is the tracked one, because a newer activity may already have
        // replaced currentActivity in onActivityCreated or onActivityResumed.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Pauses of activities other than the tracked one leave the away time and paused flag
        // untouched.
        if (currentActivity == activity) {
            leftAppAt = LocalDateTime.now()
            paused = true
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // No-op
    }

    // 1. App start or resume from process death
    // 2. App resume
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // A flag set by the Custom Tabs callback takes precedence and is consumed once, so one
        // event causes at most one launch.
        if (bioAuthPendingOnResume) {
            bioAuthPendingOnResume = false
            launchBioAuth()
        } else if (Navigation.isOlderThan(leftCustomTabsAt, Duration.ofSeconds(5)) && !customTabsOpen &&
            Navigation.isOlderThan(leftAppAt, Duration.ofSeconds(30)) && paused
        ) {
            // Fallback case: no tab is open and none was hidden in the last 5 seconds. The app was
            // left over 30 seconds ago and this resume follows a tracked pause.
            launchBioAuth()
        }
        // Cleared after the checks, so the timed branch needs a fresh pause before it can fire
        // again.
        paused = false
    }

    override fun onActivityStopped(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }
}
