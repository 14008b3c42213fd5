/*
 * Runs the market screens as a user would, on a tall window (w400dp-h2000dp) that gives the lists
 * room for many rows. Each test opens the app as a signed-in returning customer, moves between
 * screens by tapping texts or bound views, and waits with the MarketScreens helpers. The stock
 * details test also checks the chart ranges and types, the share chooser, and that removing a
 * favourite reaches the customer's watchlist on the server. Backend and Qonversion are reset
 * before each test, and closeAll tears everything down afterwards.
 */
package app.market

import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import backend.Backend
import backend.StartArea
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import app.stockchart.ChartRange
import stockdetails.ui.ChartState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import android.content.Intent
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.explore.ExploreFragment
import vc.com.guru.app.news.NewsListFragment
import vc.com.guru.app.researches.ResearchArticlesFragment
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guruapp.R

/** The market screens the tabs push: a category's stocks, a stock's details, the news list, a research house's articles. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class], qualifiers = "w400dp-h2000dp")
class MarketScreensTest {
    @Before
    fun backend() {
        Backend.start()
        Qonversion.reset()
    }

    @After
    fun close() = closeAll()

    /**
     * Switches to the explore tab and waits for a category chip and a research house, which come
     * from different requests, so the screen is loaded before a test taps it.
     */
    private fun openExplore() = openMainAsAna().also { main ->
        main.findViewById<View>(R.id.explore_graph).performClick()
        main.awaitScreen<ExploreFragment>()
        main.awaitTexts("Banks", "Casa Alfa Research")
    }

    @Test
    fun categoryChipShowsItsStocksAndARowOpensTheStock() {
        val main = openExplore()
        // Tapping the text climbs to the chip's clickable view (see tap).
        main.tap("Banks")
        val category = main.awaitScreen<CategoryListFragment>()
        main.awaitTexts("ITUB4", "BBDC4")
        // Only the category's own stocks are in the list; a stock outside it is not shown.
        assertFalse("PETR4" in shownTexts(category.binding.recyclerView))

        main.tap("ITUB4")
        main.awaitScreen<StockDetailsFragment>()
        main.awaitTexts("Itau Unibanco PN")
    }

    @Test
    fun stockDetailsShowTheStockItsChartAsLineOrCandlesAShareAndTheFavouriteToggleLeavesTheServerWatchlist() {
        val main = openMainAsAna()
        main.awaitScreen<WatchlistFragment>()
        // The watchlist is on show once the app opens, so the stock can be tapped without
        // navigating.
        main.tap("PETR4")
        val details = main.awaitScreen<StockDetailsFragment>()
        main.awaitTexts("Petrobras PN", "38.50")
        // The day's percent change, the average price in cents and the fundamentals of the stock's type.
        main.awaitTexts("+1.05%", "Preço médio: 38.3", "Div. Yield: 12.50%")
        details.binding.rangeButtons.buttonRange6mValue.performClick()
        // Waits on the view model first: the period must be six months and its data loaded, so the
        // chart checks below do not see the default range.
        main.await("the six months' chart") { details.vm.chartState.value.takeIf { details.vm.chartPeriod == ChartRange.SixMonthRange && it is ChartState.ChartDataLoaded } }
        // The stand-in's 13 days of the range drawn, as a line and then as candles.
        main.await("the six months' line") { (details.binding.chartView.chart as? LineChart)?.data?.takeIf { it.entryCount == 13 } }
        // Switching the chart type replaces the chart with a CandleStickChart over the same 13
        // entries.
        details.binding.candleChartButton.performClick()
        main.await("the six months' candles") { (details.binding.chartView.chart as? CandleStickChart)?.data?.takeIf { it.entryCount == 13 } }

        // Share: the system's chooser with a text that links to the stock.
        details.binding.toolbar.menu.performIdentifierAction(R.id.actionShare, 0)
        // Sharing starts a chooser, and the shared intent is its EXTRA_INTENT. It is read from the
        // shadow because Robolectric starts no activity.
        val shared = main.await("the chooser") { shadowOf(main).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Vi esse ativo") && "stocks" in text && "PETR4" in text)

        // The stock starts among the favourites, so this toggle removes it.
        details.binding.toolbar.menu.performIdentifierAction(R.id.actionFavorite, 0)
        // Requires a non-empty watchlist without PETR4, because an empty list would also lack it;
        // the next line checks that the other stock was kept.
        main.await("PETR4 off the server watchlist") { StartArea.customers.getValue("C1001").watchlist.takeIf { it.isNotEmpty() && "PETR4" !in it } }
        assertTrue("VALE3" in StartArea.customers.getValue("C1001").watchlist)
    }

    @Test
    fun seeAllNewsListsEveryNews() {
        val main = openExplore()
        (main.screen as ExploreFragment).binding.news.newsOpenAll.performClick()
        // The news list must show every title, not only the ones explore previews.
        main.awaitScreen<NewsListFragment>()
        main.awaitTexts("PETR4 sobe com alta do petroleo", "VALE3 recua com minerio", "Bancos fecham em alta", "Ibovespa fecha a semana estavel", "ABEV3 anuncia dividendos")
    }

    @Test
    fun showMoreOfAResearchHouseListsItsArticles() {
        val main = openExplore()
        val houses = (main.screen as ExploreFragment).binding.research.researchesComponent
        // The openMore button is found inside the first research house's item view.
        houses.getChildAt(0).findViewById<View>(R.id.openMore).performClick()
        main.awaitScreen<ResearchArticlesFragment>()
        main.awaitTexts("Carteira recomendada de dezembro", "Petroleo: o que esperar para 2027")
    }
}
