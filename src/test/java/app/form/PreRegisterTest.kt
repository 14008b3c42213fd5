/*
 * Runs the pre-register flow end to end under Robolectric against Backend. In the first test, the
 * first-run tour's sign-in button starts PreRegisterActivity, each form screen is answered in
 * turn, and the test checks the session SessionStore holds and the customer created in StartArea.
 * The second test sends an email that is already registered: it expects the server's alert, the
 * flow still on the email screen and no token saved. The activity controller is kept so that
 * close() can tear the activity down before closeAll().
 */
package app.form

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.bottomsheet.ConfirmDialogFragment
import app.error.ErrorTracker
import app.profile.inputs
import app.profile.shown
import app.profile.until
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.describe
import app.start.dialogs
import app.start.launch
import backend.Backend
import backend.StartArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import session.SessionStore
import vc.com.guru.app.register.preregister.PreRegisterActivity
import vc.com.guru.app.welcome.aldavik.AldaVikFragment
import vc.com.guruapp.R

/**
 * Job 7, pre-register (real-time signup), on its screens: PreRegisterActivity reached from the app's start (the
 * first-run tour's sign-in button) or opened as the session events open it, filled in and sent screen by screen to
 * the stand-in backend's v2/preregistry/realtime/{create,update,finalize}.
 */
@RunWith(RobolectricTestRunner::class)
class PreRegisterTest {
    /**
     * A separate SessionStore on the test application, used to read back the customer code, token
     * and email that the flow saves.
     */
    private val store = SessionStore(RuntimeEnvironment.getApplication(), ErrorTracker())
    /**
     * Stays null until open() runs; close() uses it to finish the activity if it is still alive.
     */
    private var preRegister: ActivityController<PreRegisterActivity>? = null

    @Before
    fun start() {
        Backend.start()
        // A phone has an Android id from its first boot on (launch() gives one too); the requests carry it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        // Frames come as the clock goes on, as launch() has them, so a blinking cursor doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun close() {
        // Skipped when the activity has already been destroyed. Otherwise pause, stop and destroy
        // run in lifecycle order.
        preRegister?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
        closeAll()
    }

    /**
     * setup() drives create, start, postCreate, resume and visible, so the first form screen can
     * lay out before the test touches it.
     */
    private fun open(intent: Intent): PreRegisterActivity =
        Robolectric.buildActivity(PreRegisterActivity::class.java, intent).setup().also { preRegister = it }.get()

    /** The form screen on show once it is [id]: the flow's current screen, its view laid out. */
    private fun PreRegisterActivity.screen(id: String): View = until("screen $id") {
        val form = supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment
        // Unlike the BaseActivity helper, this waits only for the view model's current step and
        // for the fragment to be resumed.
        form?.view?.takeIf { viewModel.getCurrentStep().formId == id && form.isResumed }
    }

    /** Types [text] into each input the screen [id] shows (both of a confirmation pair) and presses next. */
    private fun PreRegisterActivity.answer(id: String, text: String? = null) {
        val inputs = inputs(screen(id))
        // Passing a text to a screen with no inputs fails. A null text on a screen with inputs
        // clears them, because setText(null) sets empty text.
        check(text == null || inputs.isNotEmpty()) { "no input on $id" }
        // Every input gets the same text, which fills both fields of a confirmation pair at once.
        inputs.forEach { it.setText(text) }
        findViewById<View>(R.id.next).performClick()
    }

    @Test
    @Config(shadows = [ShadowLoopingValueAnimator::class])
    fun theTourOfTheFirstRunLeadsToPreRegisterWhichSignsTheNewCustomerIn() {
        // Set before launch() so that the app starts with this config value.
        StartArea.config["isSignInRequired"] = "true"
        val main = launch().last()
        val tour = shown<AldaVikFragment>(main)

        tour.binding.signInButton.performClick()
        // Robolectric does not start the activity the tour asks for, so the test reads the intent
        // from the shadow, checks its target and opens it by hand.
        val next = until("pre-register") { shadowOf(main).nextStartedActivity }
        assertEquals(PreRegisterActivity::class.java.name, next.component?.className)
        val screens = open(next)
        screens.answer("welcome")
        screens.answer("confirmationEmail", "bia@mail.example")
        screens.answer("name", "Bia Souza")
        // Typed with the CPF mask; the assertion below expects the customer's document to be
        // stored as digits only.
        screens.answer("cpf", "111.444.777-35")
        screens.answer("phone", "(11) 98765-4321")
        screens.answer("review")

        // Waits until both a customer code and a token are saved, so the session is complete
        // before the test checks it.
        val code = until("the session") { store.getCustomerCode()?.takeIf { store.getUserToken() != null } }
        assertEquals("bia@mail.example", store.getCustomerEmail())
        val customer = StartArea.customers.getValue(code)
        assertEquals("Bia Souza" to "11144477735", customer.name to customer.document)
        // The saved token resolves to the same customer, so the token was issued for the newly
        // created one.
        assertEquals(code, StartArea.customer(store.getUserToken()).code)
    }

    @Test
    fun anEmailAlreadyRegisteredShowsTheServersAlertAndStaysOnItsScreen() {
        val screens = open(PreRegisterActivity.createIntent(RuntimeEnvironment.getApplication()))
        // Uses the email of a customer already present in StartArea, so the server refuses it.
        screens.answer("email", StartArea.customers.values.first().email)

        val dialog = until("the alert") { dialogs(screens).filterIsInstance<ConfirmDialogFragment>().firstOrNull()?.dialog }
        // describe(screens) is also the failure message, so a miss reports what was on screen.
        assertTrue(describe(screens), describe(screens).contains("Encontramos seu email"))
        assertTrue(dialog.isShowing)
        assertEquals("email", screens.viewModel.getCurrentStep().formId)
        assertNull(store.getUserToken())
    }
}
