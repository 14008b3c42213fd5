package app.broker

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.market.await
import app.market.find
import app.market.openMainAsAna
import app.market.shownTexts
import app.market.tap
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.trade.signInToBrokerAsAna
import backend.Backend
import backend.PartnerArea
import br.com.midalia.idealctvmsdk.MidaLiaSdkHost
import br.com.midalia.idealctvmsdk.StartOtpRegistrationActivity
import br.com.midalia.idealctvmsdk.GenerateOtpActivity
import br.com.midalia.idealctvmsdk.AskOtpConsentActivity
import br.com.midalia.idealctvmsdk.R as SdkR
import androidx.activity.result.ActivityResult
import android.widget.TextView
import device.Browser
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guru.app.register.otp.StartOTPRegisterActivity
import vc.com.guruapp.R

/** The broker jobs from the app's start: the partner's sign-in, and this phone's one-time-code registration. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class BrokerJobsTest {
    private lateinit var main: MainNavActivity
    private val opened = mutableListOf<ActivityController<out Activity>>()

    companion object {
        /** The partner SDK's client is made with the app, before a test begins: the backend is there before the app. */
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun start() {
        Backend.start()
    }

    @After
    fun close() {
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        closeAll()
    }

    /** The screen [from] started, opened as the system opens it (the intent's component, or what the intent resolves to). */
    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = until("the screen after ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        val component = intent.component ?: from.packageManager.resolveActivity(intent, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        assertEquals(type.name, component.className)
        return Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup().also(opened::add)
    }

    /** Hands the result of [finished] (once it finishes) to [caller], which started it with [request], as the system does. */
    private fun returnResult(finished: Activity, caller: Activity, request: Intent = finished.intent) {
        until("${finished.javaClass.simpleName} finished") { finished.takeIf { it.isFinishing } }
        shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    /** Taps [text] on the sheet that [fragment] shows. */
    private fun tapOnSheet(fragment: Fragment, text: String) {
        var view = main.await("\"$text\" on a sheet") {
            fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { sheet ->
                sheet.dialog?.window?.decorView?.let { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }
            }
        }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun signInFromTheBalanceCardThenThisPhoneIsRegisteredForCodes() {
        main = openMainAsAna()
        main.tap("Saldo total")
        val balance = main.await("the balance") { main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<BalanceFragment>().firstOrNull { it.isResumed } }

        // Not signed in to the broker: the sheet leads to the partner's sign-in page, in the phone's browser.
        tapOnSheet(balance, "Entrar")
        val signIn = next(main, IdealAuthActivity::class.java).get()
        val authorization = next(signIn, AuthorizationManagementActivity::class.java)
        Browser.login = "ana@mail.example"
        val browser = next(authorization.get(), Browser::class.java).get()
        val request = authorization.get().intent
        authorization.pause().stop()
        // The page sends the browser to the app's redirect link, which the app's link activity takes.
        val redirect = next(browser, RedirectUriReceiverActivity::class.java).get()
        authorization.newIntent(shadowOf(redirect).nextStartedActivity).restart().resume()
        returnResult(authorization.get(), signIn, request)
        returnResult(signIn, main)
        assertEquals(2, shadowOf(signIn).resultCode)

        // Signed in, with no one-time codes on this phone yet: the registration is offered.
        tapOnSheet(balance, "Cadastrar token")
        val start = next(main, StartOTPRegisterActivity::class.java).get()
        start.findViewById<View>(R.id.startButton).performClick()
        val registration = next(start, StartOtpRegistrationActivity::class.java).get()
        val input = main.await("the code input") { registration.findViewById<EditText>(SdkR.id.token_input).takeIf { it.isShown } }
        input.setText(PartnerArea.activationCode("C1001"))
        registration.findViewById<View>(SdkR.id.finish_registration_button).performClick()
        val done = main.await("the success dialog") { (registration.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") as DialogFragment?)?.dialog }
        done.findViewById<View>(SdkR.id.success_close_button).performClick()
        returnResult(registration, start)
        returnResult(start, main)

        assertTrue(PartnerArea.hasDevice("C1001"))
        assertTrue((main.application as MidaLiaSdkHost).idealSDKHandle.hasRegisteredOtp)
        main.await("the balance values") { shownTexts(balance.requireView()).takeIf { "R$ 10,000.00" in it } }
    }

    @Test
    fun theSdkScreensForAHostGiveACode() {
        signInToBrokerAsAna()
        main = openMainAsAna()
        val sdk = (main.application as MidaLiaSdkHost).idealSDKHandle

        // The code on show, with its countdown.
        main.startActivity(sdk.generateOtp())
        val generate = next(main, GenerateOtpActivity::class.java).get()
        main.await("the generated code") { generate.findViewById<TextView>(SdkR.id.otp_message).text.toString().takeIf { it.matches(Regex("\\d{6}")) } }

        // The code for a consent given, handed back to the caller.
        main.startActivityForResult(sdk.askConsentAndGetOtp("Autorizar o saque?"), 1)
        val consent = next(main, AskOtpConsentActivity::class.java).get()
        consent.findViewById<View>(SdkR.id.consent_accept_button).performClick()
        until("the consent given") { consent.takeIf { it.isFinishing } }
        val result = sdk.processAskConsentAndGetOtpActivityResult(ActivityResult(shadowOf(consent).resultCode, shadowOf(consent).resultIntent))
        assertTrue(result.code, result.code.matches(Regex("\\d{6}")))
    }
}
