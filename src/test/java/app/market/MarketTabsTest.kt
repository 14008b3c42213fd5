/*
 * Drives the main screen from sign-in through the watchlist, the stock search and the explore tab
 * under Robolectric, checking both what is on screen and what the backend's customer record ends
 * up holding. Each test starts the backend and zeroes the review count in @Before, and closeAll
 * runs after it. Waiting goes through await, whose block returns null until its condition holds,
 * which is why most checks wrap a condition in takeIf. The helpers below read Compose semantics
 * trees, find rows in a RecyclerView and replay drag and swipe gestures as timed MotionEvents.
 */
package app.market

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.settle
import backend.Backend
import backend.MarketListArea
import backend.StartArea
import backend.WalletArea
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.explore.ExploreFragment
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.stocklist.StockListFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guruapp.R

/** The market tabs (watchlist, explore) and the stock search they open, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class, ShadowReviewManagerFactory::class], qualifiers = "w400dp-h2000dp")
class MarketTabsTest {
    @Before
    fun backend() {
        Backend.start()
        Qonversion.reset()
        // requests is static, so it is zeroed before each test for the single-request check that
        // follows sign-in.
        ShadowReviewManagerFactory.requests = 0
    }

    @After
    fun close() = closeAll()

    @Test
    fun watchlistShowsTheFavouritesWithPricesADragReordersASwipeRemovesAndThePendencyCardOpensTheBalance() {
        val main = openMainAsAna()
        val watchlist = main.awaitScreen<WatchlistFragment>()
        main.awaitTexts("PETR4", "VALE3", "ITUB4", "R$ 38.50", "R$ 64.80")
        // Her result for 1M (a broker customer uses every period): today's value of her wallet less its cost, and in
        // percent the history's profitability at the previous close plus today's change.
        main.tap("1M")
        val positions = WalletArea.positions("C1001")
        val cost = positions.sumOf { it.quantity * it.averagePrice }
        // back counts from the end of a ticker's closes: 1 is the last close and 2 the one before
        // it.
        fun value(back: Int) = positions.sumOf { it.quantity * WalletArea.closes.getValue(it.ticker).let { closes -> closes[closes.size - back] } }
        // The percent adds two rates instead of compounding them. With a cost of 100, a
        // previous-close value of 110 and a last-close value of 121, the money part is 21.00 and
        // the percent is (0.10 + 0.10) × 100 = 20.00.
        main.awaitTexts("R$ %,.2f (%,.2f)".format(value(1) - cost, (value(2) / cost - 1 + value(1) / value(2) - 1) * 100))
        // Signed in, the watchlist asks Play for an in-app review; once shown, it is kept as asked.
        main.await("the review shown") { ConfigPreferences(main).getPreferences().getBoolean("has-asked-for-review", false).takeIf { it } }
        assertEquals(1, ShadowReviewManagerFactory.requests)
        // Polled prices: PETR4 trades at 39.10.
        MarketListArea.market = MarketListArea.market.map { if (it["ticker"] == "PETR4") it + ("closes" to (it["closes"] as List<*>) + 39.1) else it }
        main.awaitTexts("R$ 39.10", "+1.56%")

        val list = watchlist.binding.recyclerView
        // The watchlist starts as PETR4, VALE3, ITUB4, so dropping ITUB4 on PETR4's place moves it
        // to the top.
        list.drag(list.rowWith("ITUB4"), list.rowWith("PETR4"))
        main.await("the new order saved") { StartArea.customers.getValue("C1001").watchlist.takeIf { it == listOf("ITUB4", "PETR4", "VALE3") } }
        list.swipe(list.rowWith("VALE3"))
        // The row leaving the screen and the server's list shrinking are awaited separately, and
        // only then is the exact order asserted.
        main.await("VALE3 removed") { shownTexts(list).takeIf { "VALE3" !in it && "PETR4" in it } }
        main.await("the watchlist saved") { StartArea.customers.getValue("C1001").watchlist.takeIf { it.size == 2 } }
        assertEquals(listOf("ITUB4", "PETR4"), StartArea.customers.getValue("C1001").watchlist)

        // Ana has a broker account and no order yet: the card's button opens her balance.
        main.awaitTexts("Faça seu primeiro investimento")
        main.tap("Ver saldo")
        main.awaitScreen<BalanceFragment>()
    }

    @Test
    fun stockSearchFromTheWatchlistKeepsTheChosenFavouritesOnTheServer() {
        val main = openMainAsAna()
        val watchlist = main.awaitScreen<WatchlistFragment>()
        main.awaitTexts("ITUB4")
        val list = watchlist.binding.recyclerView
        // The last row (the search entry), once the list has laid it out.
        main.await("the last row") { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) }.itemView.performClick()

        val search = main.awaitScreen<StockListFragment>()
        // false leaves the query unsubmitted, so the list has to filter on the text change alone.
        search.binding.searchView.setQuery("bank", false)
        val rows = search.binding.stocksRecyclerView
        // Both banks must show and PETR4 must be gone, so the filter has run before the checkbox
        // is clicked.
        main.await("the banks alone") { shownTexts(rows).takeIf { "BBDC4" in it && "ITUB4" in it && "PETR4" !in it } }
        rows.rowWith("BBDC4").findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(main).clickMenuItem(R.id.action_save)

        main.awaitScreen<WatchlistFragment>()
        main.await("the watchlist saved") { StartArea.customers.getValue("C1001").watchlist.takeIf { it.size == 4 } }
        // Compared as a set, because the test fixes which tickers were kept and not where the new
        // one was placed.
        assertEquals(setOf("PETR4", "VALE3", "ITUB4", "BBDC4"), StartArea.customers.getValue("C1001").watchlist.toSet())
    }

    @Test
    fun exploreTabShowsCategoriesNewsAndResearchHousesAndOpensTheSearch() {
        val main = openMainAsAna()
        main.findViewById<View>(R.id.explore_graph).performClick()
        val explore = main.awaitScreen<ExploreFragment>()
        main.awaitTexts("Banks", "Mining", "PETR4 sobe com alta do petroleo", "Ibovespa fecha a semana estavel", "Casa Alfa Research", "Beta Analise")
        // The remote config shows four news here.
        assertFalse("ABEV3 anuncia dividendos" in shownTexts(explore.binding.news.newsRecyclerView))

        // The top movers of the default index; the filter's sheet picks the Ibovespa, whose movers leave ITUB4 out.
        main.awaitComposed("ITUB4")
        // IBRA is the label of the default index, and tapping it opens the filter sheet.
        main.tapComposed("IBRA")
        // Each sheet node's OnClick action is invoked directly, IBOV first and then Aplicar, so
        // the index is chosen before it is applied. await retries while the sheet or its node is
        // not there yet.
        listOf("IBOV", "Aplicar").forEach { text -> main.await("\"$text\" on the sheet") { sheetNode(explore, text) }.config[SemanticsActions.OnClick].action!!() }
        main.awaitComposed("IBOV")
        // The check waits for ABEV3 to be present and ITUB4 to be gone, so the new index's movers
        // have replaced the default ones.
        main.await("the Ibovespa's movers") { composedNodes(explore.binding.ixlaRoCompose).takeIf { nodes -> nodes.any { it.shows("ABEV3") } && nodes.none { it.shows("ITUB4") } } }
        // A mover opens its stock.
        main.tapComposed("ABEV3")
        main.awaitScreen<StockDetailsFragment>()
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitScreen<ExploreFragment>()

        // A story opens its article outside the app.
        var story: View? = main.await("the story") { find(explore.binding.story.stories) { it is TextView && it.isShown && it.text.toString() == "PETR4 sobe com alta do petroleo" } }
        // The story's text view is not itself the click target, so the loop climbs through its
        // parents to the first clickable one.
        while (!story!!.isClickable) story = story.parent as View
        story.performClick()
        // nextStartedActivity is null until an intent has been started, so the await polls for it.
        val article = main.await("the article opened") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://news.example/petr4-alta", article.action to article.dataString)

        explore.binding.search.performClick()
        main.awaitScreen<StockListFragment>()
    }
}

/** The composed nodes under [view]. */
private fun composedNodes(view: View): List<SemanticsNode> {
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    // Returns an empty list when view holds no AndroidComposeView. Otherwise it returns the whole
    // semantics tree from the root, with each parent listed before its children.
    return (find(view) { it is AndroidComposeView } as AndroidComposeView?)?.let { nodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
}

/**
 * True only if the node's Text property holds an entry equal to text. A node without Text gives
 * false.
 */
private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

/** The clickable node showing [text] on a sheet that [fragment] shows. */
private fun sheetNode(fragment: Fragment, text: String): SemanticsNode? = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
    .flatMap { sheet -> sheet.dialog?.window?.decorView?.let(::composedNodes).orEmpty() }
    .firstOrNull { it.shows(text) && SemanticsActions.OnClick in it.config }

/**
 * Searches only the attached child views, so the row must be laid out on screen. The first row
 * whose texts contain text wins, and first throws when no row does.
 */
fun RecyclerView.rowWith(text: String): View = (0 until childCount).map(::getChildAt).first { text in shownTexts(it) }

/** Holds [row] until the drag starts, then moves it with the finger up to [target]'s place, as a user reorders. */
fun RecyclerView.drag(row: View, target: View) {
    // The gesture starts at the row's vertical middle, and the finger travels the gap between the
    // two rows' tops less 20 px. With a row at top 300 and a target at top 100, distance is -220,
    // so the finger ends 220 px above where it started.
    val from = row.top + row.height / 2f
    val distance = target.top - row.top - 20f
    val down = SystemClock.uptimeMillis()
    // Every event shares down as its down time, as one gesture requires, and x stays at the list's
    // horizontal centre.
    fun send(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, width / 2f, y, 0))
    send(MotionEvent.ACTION_DOWN, from)
    // Advances the main looper's clock by a second while the finger is down, so delayed work such
    // as a long-press check runs before any move.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    var y = from
    // A finger's pace: the app's own work goes on between the moves.
    for (step in 1..10) {
        y = from + step * distance / 10f
        send(MotionEvent.ACTION_MOVE, y)
        settle(Duration.ofMillis(100))
    }
    send(MotionEvent.ACTION_UP, y)
    // The row settles in its new place.
    settle(Duration.ofSeconds(1))
}

/** Swipes [row] out to the right with the finger, as a user removes a row. */
fun RecyclerView.swipe(row: View) {
    val y = row.top + row.height / 2f
    val down = SystemClock.uptimeMillis()
    // Event times advance by 16 ms per event by hand, without running the looper, so a velocity
    // can be derived from them. Down is at t, the moves run from t+16 to t+160 and up is at t+176.
    var time = down
    fun send(action: Int, x: Float) {
        dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
        time += 16
    }
    send(MotionEvent.ACTION_DOWN, 10f)
    // x runs from 10 to width − 10 in ten even steps. At a width of 400 the moves land at 48, 86
    // and so on up to 390.
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, 10f + step * (width - 20) / 10f)
    send(MotionEvent.ACTION_UP, width - 10f)
}
