package app.profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import app.bottomsheet.ConfirmDialogFragment
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.describe
import app.start.launch
import backend.Backend
import backend.StartArea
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
import vc.com.guruapp.R

/** Job 35: the profile tab of a signed-in customer, from the remote profile content, and its log out. */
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
        val profile = shown<NewProfileFragment>(main)
        val leave = profile.binding.profileFooter.binding.leaveButton
        // The remote menu and the footer of a signed-in customer, once their lists are laid out.
        until("the menu") { describe(main).takeIf { texts -> listOf("Perfil", "Configurações", "Ajuda", "Sair").all { it in texts } } }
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
}
