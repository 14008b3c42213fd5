/*
 * Helpers that move tests between activities the way the system would: nextScreen builds whatever
 * activity a screen last started, returnResult delivers a finished screen's result to its caller,
 * and signInOnThePartnersPage walks the browser sign-in round trip with both. Every screen built
 * goes into the caller's opened list for teardown.
 */
package app.broker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import app.profile.until
import device.Browser
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vc.com.guru.app.oauth.IdealAuthActivity

/** The screen [from] started, opened as the system opens it (the intent's component, or what the intent resolves to), kept in [opened]. */
fun <T : Activity> nextScreen(from: Activity, type: Class<T>, opened: MutableList<ActivityController<out Activity>>): ActivityController<T> {
    // nextStartedActivity removes the intent from the shadow's queue, so each started screen is
    // handed out once.
    val intent = until("the screen after ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
    // Implicit intents, such as the browser's, are resolved through the package manager; the !!
    // fails if nothing registered takes them.
    val component = intent.component ?: from.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
    assertEquals(type.name, component.className)
    // A copy with the component set, so the built activity sees an explicit intent and the intent
    // taken from the queue stays unchanged.
    return Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup().also(opened::add)
}

/** Hands the result of [finished] (once it finishes) to [caller], which started it with [request], as the system does. */
fun returnResult(finished: Activity, caller: Activity, request: Intent = finished.intent) {
    until("${finished.javaClass.simpleName} finished") { finished.takeIf { it.isFinishing } }
    // receiveResult matches request against the intents caller started for result, then calls its
    // onActivityResult with the code and data.
    shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
}

/**
 * The partner's page that [signIn] (started by [caller]) opens in the phone's browser, where [login] signs in: the page
 * sends the browser to the app's redirect link, which the app's link activity takes, and [signIn]'s result goes to [caller].
 */
fun signInOnThePartnersPage(caller: Activity, signIn: IdealAuthActivity, login: String, opened: MutableList<ActivityController<out Activity>>) {
    val authorization = nextScreen(signIn, AuthorizationManagementActivity::class.java, opened)
    // Set before the browser screen is built, since setup runs it at once and it signs in with
    // this login.
    Browser.login = login
    val browser = nextScreen(authorization.get(), Browser::class.java, opened).get()
    // Kept before newIntent, since the redirect delivered later can replace the activity's intent,
    // and the result must match the intent signIn started.
    val request = authorization.get().intent
    // Moved to the background while the browser is up, as when the system shows another app.
    authorization.pause().stop()
    val redirect = nextScreen(browser, RedirectUriReceiverActivity::class.java, opened).get()
    // The redirect activity forwards the link to the authorization screen, which gets it as a new
    // intent on its way back to the front.
    authorization.newIntent(shadowOf(redirect).nextStartedActivity).restart().resume()
    returnResult(authorization.get(), signIn, request)
    returnResult(signIn, caller)
}
