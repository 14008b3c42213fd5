/*
 * Robolectric tests that drive the main screen through the broker flows: signing in to the partner
 * and registering this phone for one-time codes from the balance card, the registration offered
 * from a stock's details, the partner SDK's code screens, a bank account added from a withdrawal,
 * and account fields edited from the profile. Activities a test reaches through next are built as
 * controllers and recorded in opened, which close tears down before closeAll closes what the app's
 * launch opened. The assertions read what the backend areas recorded under the customer code
 * C1001, as well as what the screens show.
 */
package app.broker

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.form.answer
import app.form.screen
import app.profile.inputs
import app.start.describe
import vc.com.guru.app.profile.submenu.myaccountinfo.edit.EditAccountInfoActivity
import app.form.fill
import app.form.pick
import app.start.settle
import backend.BankArea
import backend.TradeArea
import client.com.guru.trade.Order
import backend.RegistrationArea
import java.time.Duration
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guru.app.register.bankaccount.BankAccountRegisterActivity
import app.market.await
import app.market.awaitScreen
import android.net.Uri
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import org.robolectric.RuntimeEnvironment
import vc.com.guru.app.stockdetails.StockDetailsFragment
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Set by each test before it uses tapOnSheet or tapOnComposeSheet, since both wait through
     * main's await.
     */
    private lateinit var main: MainNavActivity
    /**
     * Controllers of the activities this class built through next, in the order they were opened.
     */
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
        // Newest first, so a screen is torn down before the one that opened it; one a test already
        // destroyed (the consent screen) is skipped rather than driven through its lifecycle
        // again.
        opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        closeAll()
    }

    /**
     * Hands nextScreen the opened list, so whatever it builds is torn down in close.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>) = nextScreen(from, type, opened)

    /** Taps [text] on the sheet that [fragment] shows. */
    private fun tapOnSheet(fragment: Fragment, text: String) {
        // Polls until some DialogFragment child of fragment has, in its dialog window, a shown
        // TextView whose text equals text exactly; the first sheet with a match wins.
        var view = main.await("\"$text\" on a sheet") {
            fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstNotNullOfOrNull { sheet ->
                sheet.dialog?.window?.decorView?.let { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }
            }
        }
        // The label itself usually takes no clicks, so this climbs to the first clickable
        // ancestor, the row that holds the listener.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    @Test
    fun signInFromTheBalanceCardThenThisPhoneIsRegisteredForCodes() {
        main = openMainAsAna()
        main.tap("Saldo total")
        // Only a resumed BalanceFragment counts, so a fragment still leaving the nav host isn't
        // taken.
        val balance = main.await("the balance") { main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<BalanceFragment>().firstOrNull { it.isResumed } }

        // Not signed in to the broker: the sheet leads to the partner's sign-in page, in the phone's browser.
        tapOnSheet(balance, "Entrar")
        // Built from main's started intent, since the sheet starts the sign-in through the hosting
        // activity.
        val signIn = next(main, IdealAuthActivity::class.java).get()
        signInOnThePartnersPage(main, signIn, "ana@mail.example", opened)
        // The sign-in screen must have finished with result code 2.
        assertEquals(2, shadowOf(signIn).resultCode)

        // Signed in, with no one-time codes on this phone yet: the registration is offered.
        tapOnSheet(balance, "Cadastrar token")
        val start = next(main, StartOTPRegisterActivity::class.java).get()
        start.findViewById<View>(R.id.startButton).performClick()
        // The start screen's button opens the SDK's own registration activity, so the next screen
        // is looked for from start, not main.
        val registration = next(start, StartOtpRegistrationActivity::class.java).get()
        val input = main.await("the code input") { registration.findViewById<EditText>(SdkR.id.token_input).takeIf { it.isShown } }
        // The activation code comes from the partner area for customer C1001, so it matches what
        // the partner expects.
        input.setText(PartnerArea.activationCode("C1001"))
        registration.findViewById<View>(SdkR.id.finish_registration_button).performClick()
        // The SDK shows its success as a DialogFragment tagged SuccessDialogFragment; the await
        // holds until its dialog exists.
        val done = main.await("the success dialog") { (registration.supportFragmentManager.findFragmentByTag("SuccessDialogFragment") as DialogFragment?)?.dialog }
        done.findViewById<View>(SdkR.id.success_close_button).performClick()
        // Results go back in the order the screens were stacked: registration to start, then start
        // to main.
        returnResult(registration, start)
        returnResult(start, main)

        // Checked on both sides: the partner area lists the device, and the application's SDK
        // handle reports a registered one-time code.
        assertTrue(PartnerArea.hasDevice("C1001"))
        assertTrue((main.application as MidaLiaSdkHost).idealSDKHandle.hasRegisteredOtp)
        // The balance view must come to show the amount after the results were handed back.
        main.await("the balance values") { shownTexts(balance.requireView()).takeIf { "R$ 10,000.00" in it } }
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun theStockDetailsOfferThisPhonesRegistration() {
        signInToBrokerAsAna()
        // Signed in to the broker, this phone not registered for one-time codes.
        MidaLiaSdkHandle(RuntimeEnvironment.getApplication(), MidaLiaSdkEndpoints.prod, "YOUR_PARTNER_ID", Uri.parse("https://brokerapp.example/ideal"))
            .sharedPreferences.apply { loadState() }.otpRegistrationHandle = null
        // She has traded before (no first-trade card to show instead).
        TradeArea.orders["C1001"] = mutableListOf(Order.InternalOrder.newBuilder().setOrderId("o1").setSymbol("VALE3").build())
        main = openMainAsAna()
        main.tap("PETR4")
        val details = main.awaitScreen<StockDetailsFragment>()
        // Without this phone's codes no trade is offered: the one button leads to the registration.
        main.tap("Investir")
        tapOnSheet(details, "Cadastrar token")
        // Passes only if StartOTPRegisterActivity is the next activity main starts.
        next(main, StartOTPRegisterActivity::class.java)
    }

    @Test
    fun theSdkScreensForAHostGiveACode() {
        signInToBrokerAsAna()
        main = openMainAsAna()
        // The handle the application keeps as the SDK host, so the intents below come from the
        // same client the app uses.
        val sdk = (main.application as MidaLiaSdkHost).idealSDKHandle

        // The code on show, with its countdown.
        main.startActivity(sdk.generateOtp())
        val generate = next(main, GenerateOtpActivity::class.java).get()
        // Waits until the message holds exactly six digits, the code shown while it counts down.
        main.await("the generated code") { generate.findViewById<TextView>(SdkR.id.otp_message).text.toString().takeIf { it.matches(Regex("\\d{6}")) } }

        // The code for a consent given, handed back to the caller.
        main.startActivityForResult(sdk.askConsentAndGetOtp("Autorizar o saque?"), 1)
        val consentScreen = next(main, AskOtpConsentActivity::class.java)
        val consent = consentScreen.get()
        consent.findViewById<View>(SdkR.id.consent_accept_button).performClick()
        // Accepting finishes the screen, and the test waits for that before reading its result.
        until("the consent given") { consent.takeIf { it.isFinishing } }
        // Builds an ActivityResult from the code and intent the consent screen set, and lets the
        // SDK turn it into the code.
        val result = sdk.processAskConsentAndGetOtpActivityResult(ActivityResult(shadowOf(consent).resultCode, shadowOf(consent).resultIntent))
        // The code is the failure message, so a wrong value shows up in the report.
        assertTrue(result.code, result.code.matches(Regex("\\d{6}")))
        // Once gone, the consent screen no longer follows the network.
        val networkCallbacks = { shadowOf(main.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size }
        val following = networkCallbacks()
        consentScreen.pause().stop().destroy()
        // Destroying the consent screen must unregister exactly one callback; close then skips it,
        // as it is already destroyed.
        assertEquals(following - 1, networkCallbacks())
    }

    /** Taps the Compose element of [activity]'s sheet that shows [text]. */
    private fun tapOnComposeSheet(activity: FragmentActivity, text: String) {
        // Flattens a semantics tree depth first, the node itself before its children.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val click = main.await("\"$text\" on a sheet") {
            // Looks only at DialogFragments of the activity's own fragment manager, and in each at
            // the AndroidComposeView inside its view.
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { sheet ->
                val compose = sheet.view?.let { find(it) { v -> v is AndroidComposeView } } as AndroidComposeView?
                compose?.semanticsOwner?.rootSemanticsNode?.let(::nodes).orEmpty()
            }.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }
        // Invoked after the wait, once, so polling never taps twice.
        click()
    }

    @Test
    fun bankAccountRegisteredFromTheWithdrawal() {
        signInToBrokerAsAna()
        main = openMainAsAna()
        main.tap("Saldo total")
        val balance = main.await("the balance") { main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.fragments.filterIsInstance<BalanceFragment>().firstOrNull { it.isResumed } }
        // Waits for both the bank accounts and the account info to load before tapping withdraw.
        main.await("the accounts") { balance.viewModel.takeIf { it.bankAccounts != null && it.accountInfo != null } }
        balance.requireView().findViewById<View>(R.id.retrieveButton).performClick()
        val withdraw = next(main, WithdrawActivity::class.java).get()
        // The account the money goes to, on the amount screen: tapped, it offers the accounts and a new one.
        var row: View = main.await("the current account") { find(withdraw.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Banco do Brasil" } }
        // Same climb as in tapOnSheet: from the bank's label up to the clickable row.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        tapOnComposeSheet(withdraw, "Adicionar nova conta")
        val register = next(withdraw, BankAccountRegisterActivity::class.java).get()
        register.answer("bankAccountAsk")
        // The joint-account question is answered with Não, which leads to the bank data form.
        register.answer("isJoinAccount", choice = "Não")

        // The bank's data: an agency with a letter is refused (no going on), the digits alone are taken.
        register.pick("bank_account_with_request", "Banco (instituição)" to "077 - Banco Inter S.A.", "Tipo da conta" to "Conta corrente")
        register.fill("bank_account_with_request", "Agência" to "00a1", "Conta sem dígito" to "765432", "Dígito da conta" to "1")
        // Six steps of 50 ms of looper time, so the form's checks on the typed agency can run
        // before next is read.
        settle(Duration.ofMillis(300))
        assertFalse(register.findViewById<View>(R.id.next).isEnabled)
        // Only the agency is typed again; the other fields keep what was filled.
        register.fill("bank_account_with_request", "Agência" to "0001")
        register.answer("bank_account_with_request")

        // Registered at the bank area, and handed back to the withdrawal, which sends the money there.
        returnResult(register, withdraw)
        val account = BankArea.accounts.getValue("C1001").last()
        // The expected list is the account count (the existing one plus the new, so 2) followed by
        // the new entry's bank code, agency, account number and type, where Conta corrente was
        // sent as CC.
        assertEquals(listOf(2, "077", "0001", "765432", "CC"), listOf(BankArea.accounts.getValue("C1001").size) +
            listOf("bank_code", "agency_number", "account_number", "account_type").map { account[it] })
        // The withdrawal must then show the new bank's name as the account the money goes to.
        main.await("the new account on the withdrawal") { find(withdraw.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Banco Inter S.A." } }
    }

    @Test
    fun accountFieldsEditedFromMyAccountInfo() {
        signInToBrokerAsAna()
        main = openMainAsAna()
        // Selects the profile tab of the bottom navigation.
        main.findViewById<View>(R.id.profile_graph).performClick()
        main.tap("Meus dados")

        // The birthday's edit screen shows it only: its field takes no typing.
        main.tap("Dados pessoais")
        main.tap("Data de nascimento")
        val birthday = next(main, EditAccountInfoActivity::class.java).get()
        // The birthday screen has a single input, and it must be disabled.
        assertFalse(inputs(birthday.screen("birthday")).single().isEnabled)
        birthday.finish()
        // The edit link left the main screen on its first tab.
        main.findViewById<View>(R.id.profile_graph).performClick()
        main.tap("Meus dados")

        // The occupation's edit sends the new occupation, with the job and its employer as they were.
        main.tap("Dados profissionais")
        main.tap("Analista de sistemas")
        val edit = next(main, EditAccountInfoActivity::class.java).get()
        // Only the occupation is changed; the employment answer and workplace are confirmed as
        // they were.
        edit.pick("occupationInput", "Ocupação Atual" to "Engenheiro")
        edit.answer("occupationInput")
        edit.answer("laborStatus", choice = "Sim")
        edit.answer("workplaceInput")
        // The edit screen finishes once the edit is sent, so its finishing marks the point to read
        // the registration area.
        until("the edit sent") { edit.takeIf { it.isFinishing } }
        // The chosen Engenheiro was sent as 201 and the yes to the employment question as true,
        // while the employer's name and document came through unchanged.
        assertEquals(mapOf("occupation_type" to "201", "employment_relationship" to "true", "employer_name" to "Acme Tecnologia",
            "employer_document_number" to "11222333000181"), RegistrationArea.registrations.getValue("C1001").occupation)
    }
}
