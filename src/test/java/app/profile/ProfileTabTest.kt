package app.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.bottomsheet.ConfirmDialogFragment
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.market.awaitComposed
import app.market.awaitScreen
import app.market.awaitTexts
import app.market.tapComposed
import app.market.await
import app.market.find
import app.market.screen
import app.market.tap
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.controller
import app.start.recreate
import app.start.describe
import app.start.launch
import backend.Backend
import backend.StartArea
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.dto.QPermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionStore
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.profile.NewProfileFragment
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guruapp.R

/** Job 35: the profile tab of a signed-in customer, from the remote profile content (its community link and premium banner), and its log out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class ProfileTabTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SessionStore(app, ErrorTracker())

    @Before
    fun backend() {
        Backend.start()
        // Not the first run: the watchlist opens no tour.
        RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(app)).setBoolean("isAppFirstRun", false)
    }

    @After
    fun close() = closeAll()

    @Test
    fun profileTabShowsTheRemoteMenuAndLogsOutAfterConfirmation() {
        // The customer signs in with a magic link; the main screen signs in as it opens.
        val main = launch("https://app.example/magiclink?token=${StartArea.magicLink("ana@mail.example")}").last() as MainNavActivity
        until("the session") { store.getCustomerCode() }
        main.findViewById<View>(R.id.profile_graph).performClick()
        // The remote menu and the footer of a signed-in customer, once their lists are laid out.
        until("the menu") { describe(main).takeIf { texts -> listOf("Perfil", "Configurações", "Ajuda", "Sair").all { it in texts } } }

        // The community icon opens its page outside the app; the premium banner opens the offer, and back returns.
        find(main.window.decorView) { it.contentDescription?.endsWith("instagram.example/guru") == true }!!.performClick()
        val page = until("the community page") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://instagram.example/guru", page.action to page.dataString)
        main.tap("Guru Premium")
        main.awaitComposed("Assine o Guru Premium")
        main.onBackPressedDispatcher.onBackPressed()

        val leave = shown<NewProfileFragment>(main).binding.profileFooter.binding.leaveButton
        until("the footer") { leave.takeIf { it.isShown } }
        val userToken = store.getUserToken()
        leave.performClick()
        val dialog = until("the confirmation") { fragments(main).filterIsInstance<ConfirmDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        assertEquals(app.getString(R.string.logout_confirmation_dialog_title), shadowOf(dialog).title.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        until("signed out") { Unit.takeIf { store.getUserToken() == null && !leave.isShown } }
        assertFalse(describe(main).contains("Sair"))
        // The server ended the session too.
        assertThrows(Backend.Failure::class.java) { StartArea.customer(userToken) }
    }

    /** Job 45: the tip jar, from the profile menu, shows the tips the store lists; buying one fails unpaid and leaves it. */
    @Test
    fun tipJarFromTheProfileMenuShowsTheTipsAndATipFailsUnpaid() {
        var main = launch("https://app.example/magiclink?token=${StartArea.magicLink("ana@mail.example")}").last() as MainNavActivity
        main.findViewById<View>(R.id.profile_graph).performClick()
        main.tap("Apoie o Guru")
        val tips = main.awaitScreen<TipsFragment>()
        main.awaitTexts("Caixinha da Guru")
        listOf("R$ 4,90", "R$ 9,90", "R$ 19,90").forEach { main.awaitComposed(it) }

        // The description's link opens the about sheet; the system recreating the screen (a rotation) closes it.
        val link = tips.binding.description.text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(tips.binding.description)
        main.await("the about sheet") { tips.childFragmentManager.fragments.singleOrNull { it is BottomSheetAlert<*> } }
        main = recreate(controller(main)).get() as MainNavActivity
        main.await("the tip jar again") { (main.screen as? TipsFragment)?.takeIf { it.isResumed && it.childFragmentManager.fragments.isEmpty() } }
        listOf("R$ 4,90", "R$ 9,90", "R$ 19,90").forEach { main.awaitComposed(it) }

        main.tapComposed("R$ 9,90")
        main.tap("Dar gorjeta")
        // The store isn't paid: the app's error path leaves the tip jar for the profile, with nothing bought.
        main.awaitScreen<NewProfileFragment>()
        Qonversion.restore(object : QonversionPermissionsCallback {
            override fun onSuccess(permissions: Map<String, QPermission>) = assertEquals(emptyMap<String, QPermission>(), permissions)
            override fun onError(error: QonversionError) {}
        })
    }
}
