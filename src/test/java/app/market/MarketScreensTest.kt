package app.market

import app.start.ShadowLoopingValueAnimator
import app.start.closeAll
import backend.Backend
import backend.StartArea
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guruapp.R

/** The market screens the tabs push: a stock's details. */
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

    @Test
    fun stockDetailsShowTheStockAndTheFavouriteToggleLeavesTheServerWatchlist() {
        val main = openMainAsAna()
        main.awaitScreen<WatchlistFragment>()
        main.tap("PETR4")
        val details = main.awaitScreen<StockDetailsFragment>()
        main.awaitTexts("Petrobras PN", "38.50")

        details.binding.toolbar.menu.performIdentifierAction(R.id.actionFavorite, 0)
        main.await("PETR4 off the server watchlist") { StartArea.customers.getValue("C1001").watchlist.takeIf { it.isNotEmpty() && "PETR4" !in it } }
        assertTrue("VALE3" in StartArea.customers.getValue("C1001").watchlist)
    }
}
