package app.market

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigPreferences
import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import app.start.settle
import backend.Backend
import backend.MarketListArea
import backend.StartArea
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
        ShadowReviewManagerFactory.requests = 0
    }

    @After
    fun close() = closeAll()

    @Test
    fun watchlistShowsTheFavouritesWithPricesADragReordersASwipeRemovesAndThePendencyCardOpensTheBalance() {
        val main = openMainAsAna()
        val watchlist = main.awaitScreen<WatchlistFragment>()
        main.awaitTexts("PETR4", "VALE3", "ITUB4", "R$ 38.50", "R$ 64.80")
        // Signed in, the watchlist asks Play for an in-app review; once shown, it is kept as asked.
        main.await("the review shown") { ConfigPreferences(main).getPreferences().getBoolean("has-asked-for-review", false).takeIf { it } }
        assertEquals(1, ShadowReviewManagerFactory.requests)
        // Polled prices: PETR4 trades at 39.10.
        MarketListArea.market = MarketListArea.market.map { if (it["ticker"] == "PETR4") it + ("closes" to (it["closes"] as List<*>) + 39.1) else it }
        main.awaitTexts("R$ 39.10", "+1.56%")

        val list = watchlist.binding.recyclerView
        list.drag(list.rowWith("ITUB4"), list.rowWith("PETR4"))
        main.await("the new order saved") { StartArea.customers.getValue("C1001").watchlist.takeIf { it == listOf("ITUB4", "PETR4", "VALE3") } }
        list.swipe(list.rowWith("VALE3"))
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
        search.binding.searchView.setQuery("bank", false)
        val rows = search.binding.stocksRecyclerView
        main.await("the banks alone") { shownTexts(rows).takeIf { "BBDC4" in it && "ITUB4" in it && "PETR4" !in it } }
        rows.rowWith("BBDC4").findViewById<CheckBox>(R.id.checkBox).performClick()
        shadowOf(main).clickMenuItem(R.id.action_save)

        main.awaitScreen<WatchlistFragment>()
        main.await("the watchlist saved") { StartArea.customers.getValue("C1001").watchlist.takeIf { it.size == 4 } }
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

        explore.binding.search.performClick()
        main.awaitScreen<StockListFragment>()
    }
}

fun RecyclerView.rowWith(text: String): View = (0 until childCount).map(::getChildAt).first { text in shownTexts(it) }

/** Holds [row] until the drag starts, then moves it with the finger up to [target]'s place, as a user reorders. */
fun RecyclerView.drag(row: View, target: View) {
    val from = row.top + row.height / 2f
    val distance = target.top - row.top - 20f
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, width / 2f, y, 0))
    send(MotionEvent.ACTION_DOWN, from)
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
    var time = down
    fun send(action: Int, x: Float) {
        dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
        time += 16
    }
    send(MotionEvent.ACTION_DOWN, 10f)
    for (step in 1..10) send(MotionEvent.ACTION_MOVE, 10f + step * (width - 20) / 10f)
    send(MotionEvent.ACTION_UP, width - 10f)
}
