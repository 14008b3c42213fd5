package app.wallet

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.form.ValueFormatter
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.describe
import app.start.launch
import backend.Backend
import backend.StartArea
import backend.WalletArea
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guru.app.wallet.cei.PrivoNoFragment
import vc.com.guru.app.wallet.ceireviewabout.CEIReviewAboutFragment
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guru.app.wallet.priredor.PrireDorSuccessFragment
import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment
import vc.com.guru.app.wallet.transaction.stocklist.TransactionStocksListFragment
import vc.com.guru.design.component.button.secondary.SecondaryButton
import vc.com.guruapp.R

/** The wallet tab's jobs, from the start signed in, through the tab's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class PortfolioJobsTest {
    private lateinit var main: MainNavActivity

    @Before
    fun backend() {
        Backend.start()
    }

    @After
    fun close() = closeAll()

    @Test
    fun walletTabShowsTotalsAndPositionsAndHidesTheValues() {
        val wallet = openWallet()
        val total = ValueFormatter().formatDecimal(60 * 38.5 + 50 * 64.8, true, false)!!
        idleUntil("total") { total in describe(main) }
        assertTrue(rows(wallet.binding.walletLoaded.positions.stocks).containsAll(listOf("PETR4", "VALE3")))

        wallet.binding.walletLoaded.toolbar.menu.performIdentifierAction(R.id.wallet_visibility, 0)
        idle()
        assertFalse(total in describe(main))
        assertTrue(describe(main).contains("R$ *  *  *  *"))
    }

    @Test
    fun linkingACeiAccountSyncsTheWalletAndResyncsOnRequest() {
        var wallet = openWallet()
        wallet.binding.walletLoaded.positions.syncCei.performClick()
        var link = at<PrivoNoFragment>()
        link.binding.loginDocField.setText("390.533.447-05")
        link.binding.loginPassField.input.setText("wrong")
        link.binding.loginButton.performClick()
        idleUntil("refusal") { describe(main).contains(main.getString(R.string.privo_no_error)) }
        assertFalse("C1001" in WalletArea.ceiSynced)

        link.binding.loginPassField.input.setText("cei-2026")
        link.binding.loginButton.performClick()
        wallet = at<WalletFragment>()
        idleUntil("linked dialog") { sheetTexts(wallet).any { "Conta cadastrada" in it } }
        assertTrue("C1001" in WalletArea.ceiSynced)

        // Re-sync: the sheet offers the sync, which the server records.
        wallet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        WalletArea.ceiSynced["C1001"] = "2026-01-02T10:00:00"
        wallet.binding.walletLoaded.positions.syncCei.performClick()
        idleUntil("sync sheet") { sheetTexts(wallet).any { "Sincronizar" in it } }
        sheetView(wallet).let { find<SecondaryButton>(it)!!.performClick() }
        idleUntil("synced") { WalletArea.ceiSynced["C1001"] != "2026-01-02T10:00:00" }
    }

    @Test
    fun reviewingAnImportedPositionSavesItsAveragePrice() {
        val wallet = openWallet("bruno@mail.example")
        idleUntil("review button") { wallet.requireView().findViewById<View>(R.id.warningReviewPositions).isShown }
        wallet.requireView().findViewById<View>(R.id.warningReviewPositions).performClick()
        at<CEIReviewAboutFragment>().requireView().findViewById<View>(R.id.continueButton).performClick()
        val review = at<PrireDorFragment>()
        idleUntil("ticker") { describe(main).contains("ITUB4") }
        review.binding.input.setText("3050")
        review.binding.continueButton.performClick()
        at<PrireDorSuccessFragment>()
        assertEquals(30.5, WalletArea.positions("C1002").single().averagePrice, 0.001)
        // It closes by itself, back to the wallet.
        at<WalletFragment>(Duration.ofSeconds(10))
    }

    @Test
    fun aTransactionAddedFromTheWalletChangesThePosition() {
        val wallet = openWallet()
        wallet.binding.walletLoaded.toolbar.menu.performIdentifierAction(R.id.wallet_add_operation, 0)
        val stocks = at<TransactionStocksListFragment>()
        clickRow(find<RecyclerView>(stocks.requireView())!!, "VALE3")
        var form = at<AddTransactionFragment>()
        form.binding.label.performClick()
        val brokers = at<BrokerSelectorFragment>()
        clickRow(brokers.binding.list, "XP")
        form = at<AddTransactionFragment>()
        form.binding.firstRow.input.setText("01/12/2026")
        form.binding.secondRow.input.setText("10")
        form.binding.thirdRow.input.setText("6500")
        form.binding.loadingButton.performClick()
        at<WalletFragment>()

        val added = WalletArea.transactions.getValue("C1001").last()
        assertEquals(listOf("VALE3", 1, 10L, 3L, "01/12/2026"), listOf(added.ticker, added.side, added.quantity, added.brokerCode, added.date))
        assertEquals(60L, WalletArea.positions("C1001").first { it.ticker == "VALE3" }.quantity)
    }

    @Test
    fun positionDetailsEditsAndDeletesATransaction() {
        val wallet = openWallet()
        clickRow(wallet.binding.walletLoaded.positions.stocks, "PETR4")
        var details = at<PositionDetailsFragment>()
        idleUntil("transactions") { details.binding.transactions.childCount == 2 }

        // The sale, edited to 30 shares, then deleted.
        details.binding.transactions.getChildAt(1).performClick()
        val form = at<AddTransactionFragment>()
        form.binding.secondRow.input.setText("30")
        form.binding.loadingButton.performClick()
        details = at<PositionDetailsFragment>()
        assertEquals(70L, WalletArea.positions("C1001").first { it.ticker == "PETR4" }.quantity)

        idleUntil("transactions") { details.binding.transactions.childCount == 2 }
        val row = details.binding.transactions.getChildAt(1)
        row.findViewById<View>(R.id.deleteAction).performClick()
        idleUntil("confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("deleted") { WalletArea.transactions.getValue("C1001").count { it.ticker == "PETR4" } == 1 }
        assertEquals(100L, WalletArea.positions("C1001").first { it.ticker == "PETR4" }.quantity)
    }

    private fun openWallet(email: String = "ana@mail.example"): WalletFragment {
        main = launch("https://app.example/magiclink?token=" + StartArea.magicLink(email)).last() as MainNavActivity
        main.findViewById<View>(R.id.wallet_graph).performClick()
        val wallet = at<WalletFragment>()
        idleUntil("wallet loaded") { wallet.binding.walletLoaded.root.isShown }
        return wallet
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun idleUntil(what: String, timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean) {
        val deadline = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            check(System.nanoTime() < deadline) { "no $what on:\n" + describe(main) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun screen(): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> at(timeout: Duration = Duration.ofSeconds(20)): T {
        idleUntil(T::class.java.simpleName, timeout) { screen().let { it is T && it.view != null } }
        idle()
        return screen() as T
    }

    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    private fun clickRow(list: RecyclerView, text: String) {
        idleUntil("row $text") { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    private fun sheetView(fragment: Fragment) =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun sheetTexts(fragment: Fragment): List<String> =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.let(::texts).orEmpty() }
}
