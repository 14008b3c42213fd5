/*
 * Drives the wallet tab end to end under Robolectric against an in-process backend, then checks
 * both what the screens show and what the backend's wallet area records. Each test calls
 * openWallet first, which launches the app, stores a session and opens the tab; it also assigns
 * main, which at, the await helpers and taps all read. Helpers wait rather than assume, so each
 * step polls until its screen is resumed or its text is shown. Tests change backend state such as
 * transactions, market closes and sync marks, either before the app reads it or while a screen is
 * showing.
 */
package app.wallet

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.error.ErrorTracker
import app.market.await
import app.market.awaitTexts
import app.market.find
import app.market.screen
import app.market.shownTexts
import app.market.tap
import app.session.SessionUpdate
import app.session.SessionUpdater
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.settle
import app.start.launch
import backend.Backend
import backend.MarketListArea
import backend.StartArea
import backend.WalletArea
import com.github.mikephil.charting.charts.PieChart
import com.robinhood.ticker.TickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import session.SessionStore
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
import vc.com.guruapp.R

/** The wallet tab's jobs (21-25), from the start signed in, through the tab's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class], qualifiers = "w400dp-h2000dp")
class WalletJobsTest {
    /**
     * Assigned only by openWallet, so a test that uses at or await before opening the wallet fails
     * on the unset lateinit.
     */
    private lateinit var main: MainNavActivity

    @Before
    fun backend() {
        Backend.start()
    }

    @After
    fun close() = closeAll()

    /**
     * Starts the app from its launcher, then signs [customer] in as a sign-in does (the session stored; the splash
     * treats a session it finds at the start as one to restore, and drops its customer code), and opens the wallet tab.
     */
    private fun openWallet(customer: String = "C1001"): WalletFragment {
        val app = RuntimeEnvironment.getApplication()
        // Written before launch() so the app sees the flag as already set when it starts.
        RemoteConfigRepository(ConfigErrorReporter(ErrorTracker()), ConfigPreferences(app)).setBoolean("isAppFirstRun", false)
        // launch() yields the activities it opened; the last one is taken as the navigation host.
        main = launch().last() as MainNavActivity
        val session = StartArea.session(customer)
        // The session is stored after launch, while the splash has already handed over, and the
        // tab opened next reads it.
        SessionUpdater(SessionStore(app, ErrorTracker())).update(SessionUpdate(session["token"] as String, session["refresh_token"] as String, customer))
        main.findViewById<View>(R.id.wallet_graph).performClick()
        // A resumed fragment is not enough; this also waits for the loaded layout to be visible,
        // so tests never see a loading state.
        return at<WalletFragment>().also { wallet -> main.await<View>("wallet loaded") { wallet.binding.walletLoaded.root.takeIf { it.isShown } } }
    }

    /**
     * Polls until the activity's current screen is of type T and resumed, then returns it; a
     * screen of another type or one not yet resumed keeps it waiting.
     */
    private inline fun <reified T : Fragment> at(): T = main.await(T::class.java.simpleName) { (main.screen as? T)?.takeIf { it.isResumed } }

    /**
     * Gathers the shown texts of every dialog fragment hosted by fragment, such as bottom sheets;
     * a dialog not yet created adds nothing, and with no sheets the list is empty.
     */
    private fun sheetTexts(fragment: Fragment) =
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.dialog?.window?.decorView?.let(::shownTexts).orEmpty() }

    @Test
    fun walletTabShowsTotalsAndPositionsAndHidesTheValues() {
        val wallet = openWallet()
        val balance = find(wallet.requireView()) { it is TickerView } as TickerView
        // The total is 60 x 38.50 + 50 x 64.80 = 2310 + 3240 = 5550.
        main.await("total") { balance.text.takeIf { "5,550.00" in it } }
        main.awaitTexts("R$ 5,108.54", "PETR4", "60", "38.50", "VALE3", "50", "64.80")
        // The chart: a slice a position, the largest share first.
        val slices = (find(wallet.binding.walletLoaded.chart) { it is PieChart } as PieChart).data.getDataSetByIndex(0)
        // Shares are rounded to one decimal: 3240 / 5550 is about 58.38 percent, so 58.4, and 2310
        // / 5550 is about 41.62 percent, so 41.6.
        assertEquals(listOf("VALE3" to 58.4f, "PETR4" to 41.6f), (0 until slices.entryCount).map { slices.getEntryForIndex(it).let { e -> e.label to Math.round(e.value * 10) / 10f } })
        // Live prices: PETR4 trades at 40.00 while the tab is shown.
        MarketListArea.market = MarketListArea.market.map { if (it["ticker"] == "PETR4") it + ("closes" to (it["closes"] as List<*>) + 40.0) else it }
        // With PETR4 at 40.00 the total becomes 60 x 40 + 3240 = 5640.
        main.await("the new price") { balance.text.takeIf { "5,640.00" in it } }
        main.awaitTexts("40.00", "R$ 531.46 (10.40%)")

        wallet.binding.walletLoaded.toolbar.menu.performIdentifierAction(R.id.wallet_visibility, 0)
        main.await("values hidden") { balance.text.takeIf { "*" in it } }
        // After hiding, the ticker shows asterisks and the positions total no longer appears
        // anywhere in the tab's shown texts.
        assertFalse("R$ 5,108.54" in shownTexts(wallet.requireView()))
    }

    @Test
    fun theChartGroupsTheSmallPositionsAsOthersWhichATapShows() {
        // Three more positions for the default customer, added before the app loads the wallet so
        // the chart groups them.
        WalletArea.transactions.getValue("C1001") += listOf("ITUB4", "BBDC4", "ABEV3").map { WalletArea.Transaction(it, 1, 1, 10.0, 0.0) }
        val wallet = openWallet()
        val pie = find(wallet.binding.walletLoaded.chart) { it is PieChart } as PieChart
        fun slices() = pie.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).label } }
        main.await("the chart") { slices().takeIf { it == listOf("Outros", "VALE3", "PETR4") } }
        // Lets a second pass first, so the tap meets the chart after any animation set up for it
        // has run.
        settle(Duration.ofSeconds(1))
        // "Outros", the first slice, starts on the left of the pie (the middle of the area left by the labels' margins).
        val y = (pie.extraTopOffset + pie.height - pie.extraBottomOffset) / 2 - 1
        // A down then an up at the same point counts as a tap; the tap opens the group, so its
        // members become the chart's slices.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, pie.width / 2f - pie.height / 4f, y, 0)) }
        main.await("the others") { slices().takeIf { it == listOf("ITUB4", "BBDC4", "ABEV3") } }
    }

    @Test
    fun linkingACeiAccountSyncsTheWalletAndResyncsOnRequest() {
        var wallet = openWallet()
        wallet.binding.walletLoaded.positions.syncCei.performClick()
        val link = at<PrivoNoFragment>()
        link.binding.loginDocField.setText("390.533.447-05")
        link.binding.loginPassField.input.setText("wrong")
        link.binding.loginButton.performClick()
        // A wrong password keeps the link screen open with its error text, and the backend records
        // no sync.
        main.await("refusal") { shownTexts(link.requireView()).takeIf { main.getString(R.string.privo_no_error) in it } }
        assertFalse("C1001" in WalletArea.ceiSynced)

        link.binding.loginPassField.input.setText("cei-2026")
        link.binding.loginButton.performClick()
        // A successful link returns to a new wallet fragment, so the earlier reference is
        // replaced.
        wallet = at<WalletFragment>()
        main.await("synced notice") { sheetTexts(wallet).takeIf { "Conta sincronizada!" in it } }
        assertTrue("C1001" in WalletArea.ceiSynced)

        // Re-sync: the sheet offers it, and the server records the new sync.
        wallet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        // A known mark is stored first, so a re-sync shows up as the mark changing.
        WalletArea.ceiSynced["C1001"] = "2026-01-02T10:00:00"
        wallet.binding.walletLoaded.positions.syncCei.performClick()
        main.await("sync sheet") { sheetTexts(wallet).takeIf { "Sincronizar com CEI" in it } }
        // The last dialog fragment is the sheet just opened; its all button asks for the re-sync.
        wallet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView().findViewById<View>(R.id.allBtn).performClick()
        main.await("synced again") { WalletArea.ceiSynced["C1001"]?.takeIf { it != "2026-01-02T10:00:00" } }
    }

    @Test
    fun reviewingImportedPositionsSavesTheirAveragePrices() {
        // Gives the second customer a BBDC4 transaction, so BBDC4 is among the positions to
        // review.
        WalletArea.transactions.getValue("C1002") += WalletArea.Transaction("BBDC4", 1, 10, 0.0, 0.0)
        val wallet = openWallet("C1002")
        val warning = main.await("review button") { wallet.requireView().findViewById<View>(R.id.warningReviewPositions).takeIf { it.isShown } }
        warning.performClick()
        at<CEIReviewAboutFragment>().requireView().findViewById<View>(R.id.continueButton).performClick()
        val review = at<PrireDorFragment>()
        // Once one is saved, the strip's next stock is the one to review.
        val prices = mutableMapOf("ITUB4" to "3050", "BBDC4" to "1520")
        while (prices.isNotEmpty()) {
            // Waits until some still-unsaved ticker appears on the review screen, so the order in
            // which the strip offers stocks does not matter.
            val ticker = main.await("a stock to review") { prices.keys.firstOrNull { t -> shownTexts(review.requireView()).any { t in it } } }
            // remove hands back the price and shrinks the map, which ends the loop once both
            // stocks are saved.
            review.binding.input.setText(prices.remove(ticker))
            review.binding.continueButton.performClick()
        }
        at<PrireDorSuccessFragment>()
        // Prices are typed in hundredths, so 3050 saves an average price of 30.50, checked in
        // cents to avoid float comparison.
        assertEquals(mapOf("ITUB4" to 3050L, "BBDC4" to 1520L), WalletArea.positions("C1002").associate { it.ticker to Math.round(it.averagePrice * 100) })
        // It closes by itself, back to the wallet.
        at<WalletFragment>()
    }

    @Test
    fun aTransactionAddedFromTheWalletChangesThePosition() {
        val wallet = openWallet()
        wallet.binding.walletLoaded.toolbar.menu.performIdentifierAction(R.id.wallet_add_operation, 0)
        at<TransactionStocksListFragment>()
        main.tap("VALE3")
        at<AddTransactionFragment>().binding.label.performClick()
        // The broker searched by its name.
        val brokers = at<BrokerSelectorFragment>()
        main.awaitTexts("Clear Corretora", "XP Investimentos")
        brokers.binding.searchView.setQuery("xp", false)
        // The search narrows the list to XP alone, which shows the query is matched against broker
        // names.
        main.await("XP alone") { shownTexts(brokers.binding.list).takeIf { "XP Investimentos" in it && "Clear Corretora" !in it } }
        main.tap("XP Investimentos")
        val form = at<AddTransactionFragment>()
        form.binding.firstRow.input.setText("01/12/2026")
        form.binding.secondRow.input.setText("10")
        form.binding.thirdRow.input.setText("6500")
        form.binding.loadingButton.performClick()
        at<WalletFragment>()

        val added = WalletArea.transactions.getValue("C1001").last()
        // The new transaction keeps the form's quantity and date, side 1 and the chosen broker's
        // code, 3.
        assertEquals(listOf("VALE3", 1, 10L, 3L, "01/12/2026"), listOf(added.ticker, added.side, added.quantity, added.brokerCode, added.date))
        // VALE3 goes from 50 shares to 50 + 10 = 60.
        assertEquals(60L, WalletArea.positions("C1001").first { it.ticker == "VALE3" }.quantity)
    }

    @Test
    fun positionDetailsEditsAndDeletesATransaction() {
        openWallet()
        main.tap("PETR4")
        var details = at<PositionDetailsFragment>()
        // PETR4 has two transactions, a buy and a sale; the check waits until both rows are drawn.
        main.await("transactions") { details.binding.transactions.takeIf { it.childCount == 2 } }

        // The sale, edited to 30 shares, returns to the position's details.
        details.binding.transactions.getChildAt(1).performClick()
        val form = at<AddTransactionFragment>()
        form.binding.secondRow.input.setText("30")
        form.binding.loadingButton.performClick()
        details = at<PositionDetailsFragment>()
        // 70 after the sale is cut to 30 means the buy was 100, which the earlier 60 confirms with
        // a sale of 40.
        assertEquals(70L, WalletArea.positions("C1001").first { it.ticker == "PETR4" }.quantity)

        // Then deleted, once confirmed.
        main.await("transactions") { details.binding.transactions.takeIf { it.childCount == 2 } }
        details.binding.transactions.getChildAt(1).findViewById<View>(R.id.deleteAction).performClick()
        // The deletion asks first through an alert dialog; this waits until the newest one is
        // showing.
        val confirm = main.await("confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        main.await("deleted") { WalletArea.transactions.getValue("C1001").takeIf { list -> list.count { it.ticker == "PETR4" } == 1 } }
        // With the sale gone, only the buy of 100 remains.
        assertEquals(100L, WalletArea.positions("C1001").first { it.ticker == "PETR4" }.quantity)
    }
}
