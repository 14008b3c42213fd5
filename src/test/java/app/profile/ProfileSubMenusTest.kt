/*
 * Robolectric tests of the profile tab's sub-menus, each starting from the same point that start
 * prepares: the backend started, the customer signed in to the broker, the main screen open on the
 * profile tab. Tests move with tap and back, which goes through the activity's back dispatcher,
 * and check either the texts shown or what the backend areas keep under the customer code C1001.
 * Screens a test builds itself with Robolectric.buildActivity are driven by that test, while close
 * calls closeAll for the rest.
 */
package app.profile

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.DialogFragment
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.market.await
import app.market.awaitScreen
import app.market.awaitTexts
import app.market.find
import app.market.openMainAsAna
import app.market.tap
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.recreate
import app.start.controller
import app.trade.signInToBrokerAsAna
import backend.BankArea
import backend.Backend
import backend.NotificationArea
import backend.TermsArea
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.profile.NewProfileFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsActivity
import vc.com.guruapp.R

/**
 * The profile tab's sub-menus (jobs 34, 36, 37, 39, 42, 43), reached from its rows by Ana, signed in to the broker,
 * with what the stand-in servers keep for her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class ProfileSubMenusTest {
    /**
     * Assigned in start, before every test.
     */
    private lateinit var main: MainNavActivity

    companion object {
        /** The partner SDK's client is made with the app, before a test begins: the backend is there before the app. */
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun start() {
        // The order matters: the broker sign-in talks to the backend, and the main screen must
        // open signed in.
        Backend.start()
        signInToBrokerAsAna()
        main = openMainAsAna()
        main.findViewById<View>(R.id.profile_graph).performClick()
        // Every test begins once the profile fragment is shown.
        main.awaitScreen<NewProfileFragment>()
    }

    @After
    fun close() = closeAll()

    /**
     * Goes through the back dispatcher, so fragment back handlers run as for the system back.
     */
    private fun back() = main.onBackPressedDispatcher.onBackPressed()

    /** Flips the switch of the row titled [title]. */
    private fun toggle(title: String) {
        var row: View? = main.await(title) { find(main.window.decorView) { it is TextView && it.isShown && it.text == title } }
        // Climbs from the title until an ancestor holds the switchRow view, the row that owns that
        // title's switch.
        while (row!!.findViewById<View>(R.id.switchRow) == null) row = row.parent as View
        row.findViewById<View>(R.id.switchRow).performClick()
    }

    @Test
    fun investmentMenuResetsTheBrokerOneTimeCode() {
        main.tap("Investimentos")
        main.awaitTexts("Histórico de ordens", "Termos da corretora")
        main.tap("Redefinir código de uso único")

        val sdk = MidaLiaSdkHandle(main, MidaLiaSdkEndpoints.prod, "YOUR_PARTNER_ID", Uri.parse("https://brokerapp.example/ideal"))
        // The state is loaded again on each poll, so a reset the app writes later is still seen.
        main.await("the registration cleared") { sdk.sharedPreferences.apply { loadState() }.takeIf { it.otpRegistrationHandle == null } }
    }

    @Test
    fun myAccountInfoShowsEachSectionAsTheRegistrationStoredIt() {
        main.tap("Meus dados")
        main.tap("Dados pessoais")
        main.awaitTexts("Ana Souza", "390.533.447-05", "Feminino")
        back()
        main.tap("Dados residenciais")
        main.awaitTexts("01310100", "Avenida Paulista", "Bela Vista")
        back()
        main.tap("Informações financeiras")
        // The income is accepted in either decimal style, so the check holds whichever format the
        // number is shown in.
        main.await("the income") { describe().takeIf { "8,500.00" in it || "8.500,00" in it } }
        back()
        main.tap("Dados profissionais")
        main.awaitTexts("Analista de sistemas")
        back()
        main.tap("Dados de contato")
        main.awaitTexts("ana@mail.example", "(11) 912345678")
    }

    /**
     * Qualified by package, so it calls the top-level describe with main, rather than itself.
     */
    private fun describe() = app.start.describe(main)

    @Test
    fun bankAccountsListOpensAnAccountAndDeletesIt() {
        // A second account: the only one can't be deleted.
        BankArea.accounts.getValue("C1001").let { it += it[0] + mapOf("id" to "BA9", "external_id" to "EXT9", "account_number" to "24680", "is_main_account" to false) }
        main.tap("Meus dados")
        main.tap("Dados bancários")
        main.tap("Banco 001; CC; Ag. 1234; Cc. 24680-0")
        var screen = Robolectric.buildActivity(BankAccountDetailsActivity::class.java,
            main.await("the details") { shadowOf(main).nextStartedActivity }).setup()
        fun warning(): View {
            // Reads the screen variable each time, so after a recreate it searches the new
            // activity.
            main.await("the delete link") { find(screen.get().window.decorView) { it is TextView && it.text == "Apagar conta" && it.isShown } }
                .let { var v: View? = it; while (v?.isClickable == false) v = v.parent as View?; v!!.performClick() }
            // The warning is taken to be the first DialogFragment of the screen, through its
            // window's decor view.
            return main.await("the warning") { fragments(screen.get()).filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        }
        // The system recreating the screen (a rotation) closes the warning sheet, which the link opens again.
        warning()
        screen = recreate(screen)
        // The recreated activity must end with no DialogFragment, even though its state was saved
        // while the sheet was open.
        main.await("the sheet closed") { fragments(screen.get()).takeIf { it.none { f -> f is DialogFragment } } }
        val details = screen.get()

        // The warning sheet's button, as a tap reaches it.
        val sheet = warning()
        val compose = main.await("its content") { find(sheet) { it is ViewRootForTest } as ViewRootForTest? }
        // The first node with an OnClick action in the merged tree is taken as the sheet's button.
        val button = main.await("its button") { compose.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        main.await("the account deleted") { BankArea.accounts.getValue("C1001").takeIf { list -> list.none { it["id"] == "BA9" } } }
        // Deleting the account also finishes the details screen.
        main.await("the details closed") { details.takeIf { it.isFinishing } }
    }

    @Test
    fun notificationPreferencesAreKeptOnTheServer() {
        main.tap("Notificações")
        toggle("Alertas de preço")
        toggle("Novidades da Guru")
        // Waits until the customer's preferences hold false at position 1 and true at position 4,
        // the values the two flips must leave.
        main.await("both kept") { NotificationArea.preferences["C1001"]?.takeIf { it[1] == false && it[4] == true } }
    }

    @Test
    fun brokerTermsListTheTermsSigned() {
        // Set before the menu opens, so the terms screen loads these two signed terms.
        TermsArea.signed["C1001"] = mutableSetOf("101", "102")
        main.tap("Investimentos")
        main.tap("Termos da corretora")
        main.awaitTexts("Contrato De Intermediação", "Termo De Custódia")
    }

    @Test
    fun supportMenuLeadsToFeedbackBrokerSacAndTheHelpDesk() {
        // Back from an account's details first: the system resumes the main screen, then destroys the details.
        main.tap("Meus dados")
        main.tap("Dados bancários")
        main.tap("Banco 001; CC; Ag. 1234; Cc. 56789-0")
        val opened = main.await("the details") { shadowOf(main).nextStartedActivity }
        // The controller launch recorded for main; it is paused and stopped first, as when the
        // details screen covers it.
        val mainScreen = controller(main).pause().stop()
        val details = Robolectric.buildActivity(BankAccountDetailsActivity::class.java, opened).setup()
        details.pause()
        // Main is resumed before the details screen is stopped and destroyed, the order the system
        // uses on back.
        mainScreen.restart().start().resume()
        details.stop().destroy()
        // Two backs undo the two taps into the bank list and return to the profile menu.
        back()
        back()
        main.tap("Suporte")
        main.tap("Dê sua opinião")
        main.awaitTexts("Sugira uma melhoria", "Indique a Guru")
        back()
        main.tap("SAC da corretora")
        main.awaitTexts("Central de atendimento", "Ouvidoria")
        back()
        main.tap("Fale com a gente")
        // The help desk is an AlertDialog list, found as the latest dialog shown.
        val dialog = main.await("the help desk") { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.listView.performItemClick(null, 0, 0)
        val whatsApp = main.await("WhatsApp") { shadowOf(main).nextStartedActivity }
        // Tapping its first entry must start an activity whose link's host is whatsapp.example.
        assertEquals("whatsapp.example", whatsApp.data?.host)
    }
}
