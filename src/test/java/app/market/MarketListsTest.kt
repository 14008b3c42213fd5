/*
 * Exercises the market lists' view models directly, wiring each one by hand with real
 * repositories, mappers and Retrofit services against the Backend started before every test. The
 * lists covered are the news list, a category's stocks, the explore screen's sections and the
 * watchlist search. A single Moshi and a single Retrofit are built through NetworkModuleFactory
 * and shared by every repository through one SafeApiCaller. Work the view models post to the main
 * thread is driven by idleUntil, which idles Robolectric's main looper until a condition holds.
 * The news test instead reads its state right after each call, inside runBlocking.
 */
package app.market

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ap.NewsRepository
import ap.NewsService
import app.api.SafeApiCaller
import app.stock.StockErrorReporter
import app.stock.data.StockEntityMapper
import app.stock.repository.StockRepository
import app.stock.repository.StockSourceDependencies
import app.stock.repository.StocksRawMapper
import app.stock.repository.StocksSyncer
import app.stock4.StockService
import app.stock4.StocksRepository
import app.stocklist.ui.ViewState
import app.stocklist.ui.ViewStateMapper
import app.stocklist.ui.WatchlistViewModel2
import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.watchlist2.WatchlistApi
import app.watchlist2.WatchlistRepository
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import vc.com.guru.services.base.database.GuruDatabase
import watchlist.SaveWatchlistUseCase
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.context.ResourceProvider
import app.explore.CategoriesState
import app.explore.ExploreState
import app.explore.ExploreViewModel
import app.explore.ExploreViewModel2
import app.explore.ExploreViewModel3
import app.explore.ExploreViewStateMapper
import app.explore.NewsState
import app.explore.ResearchesMapper
import app.explore.ResearchesState
import app.explore.StoriesMapper
import app.explore.StringHolder
import app.ixlaro.StockCardItemViewEntityMapper
import app.logos.LogoRequest
import app.norlario.IxlaRoFiltersMapper
import app.norlario.IxlaRoFiltersUseCase
import app.norlario.IxlaRoUseCase
import app.stock3.CategoriesLoader
import repository.ResearchRepository
import repository.ResearchService
import research.GetResearchesUseCase
import stock.ixlaro.IxlaRoApi
import stock.ixlaro.IxlaRoRepository
import uk.ExplorerNewsConfig
import uk.GuruNewsFetchDependencies
import app.belmevel.BelmeVelFactory
import app.build.BuildTypeResolver
import app.categories.CategoriesRepository
import app.categories.CategoriesService
import app.categories.CategoryListViewModel
import app.categories.CategoryListViewState
import app.categories.CategoryListViewStateMapper
import app.color.ColorProvider
import app.context.TickerPrefixMapper
import app.config.urls.UrlResolver
import app.context.PlaceholderProvider
import app.di2.NetworkModuleFactory
import app.error.ErrorTracker
import app.format.PercentFormatter
import app.logos.LogoUrlBuilder
import app.logos.ScreenDensityProvider
import app.stock2.StockDataMapper
import app.stock3.StockDataLoader
import app.format2.DateFormatter
import app.news.NewsItemMapper
import app.theme.DefaultDispatcherProvider
import backend.Backend
import com.squareup.moshi.Moshi
import currency.NumberFormatter
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import locale.LocaleProvider
import network.NetworkModule
import newslist.NewsListViewModel
import newslist.NewsListViewState
import newslist.NewsListViewStateMapper
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import time.SystemTimeProvider
import uk.NewsByQueryDependencies
import uk.NewsFetchDependencies
import uk.NewsMapper
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter

/** The market lists' jobs through their view models, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MarketListsTest {
    /**
     * One ErrorTracker collects errors from the adapters, the caller and the mappers alike.
     */
    private val errors = ErrorTracker()
    private val module = NetworkModule()
    /**
     * The factory receives the date, BigDecimal and JSONObject adapter providers, and its result
     * is cast to Moshi. The cast fails at once if it builds anything else.
     */
    private val moshi = NetworkModuleFactory(module, Provider { FullDateAdapter(LocaleProvider(), errors) }, Provider { BigDecimalAdapter(errors) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
    /**
     * Lazy, so the Retrofit is built only when a test first creates a service, which is after
     * start() has run Backend.start().
     */
    private val api by lazy {
        // Uses the release build type's URLs, a plain OkHttpClient and the Moshi above as its
        // converter.
        NetworkModuleFactory(module, Provider { MoshiConverterFactory.create(moshi) }, Provider { UrlResolver(BuildTypeResolver("release")) }, Provider { OkHttpClient() }, 3).get() as Retrofit
    }
    private val caller = SafeApiCaller(errors, moshi)
    private val dispatcher = DefaultDispatcherProvider()

    /** Runs the main looper until [done], as the app's main thread would. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after ten seconds without failing; the assertions that follow then report the
        // unmet state.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs only what is already queued. The 10 ms sleep lets background threads
            // post their results before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Before
    fun start() {
        Backend.start()
    }

    @Test
    fun newsListShowsAllNewsOrTheNewsOfOneTicker() = runBlocking {
        val repository = NewsRepository(caller, api.create(NewsService::class.java))
        val viewModel = NewsListViewModel(
            dispatcher,
            NewsListViewStateMapper(NewsItemMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), PlaceholderProvider())),
            NewsByQueryDependencies(dispatcher, repository, NewsMapper(errors)),
            NewsFetchDependencies(dispatcher, repository, NewsMapper(errors)),
        )

        // null asks for every news item, and the DataLoaded cast fails the test if loading ended
        // in any other state.
        viewModel.loadNews(null)
        val all = (viewModel.state.value as NewsListViewState.DataLoaded).newsViewEntities
        assertEquals(5, all.size)
        assertEquals("https://news.example/petr4-alta", all.first().contentId)

        // A Ticker narrows the same view model to one stock's news, and the result replaces the
        // previous DataLoaded list.
        viewModel.loadNews(Ticker("VALE3"))
        val vale = (viewModel.state.value as NewsListViewState.DataLoaded).newsViewEntities
        assertEquals(listOf("https://news.example/vale3-recua"), vale.map { it.contentId })
    }

    @Test
    fun categoryListShowsTheStocksOfTheCategoryAndRetriesAfterAnError() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val urls = UrlResolver(BuildTypeResolver("release"))
        // Two LogoUrlBuilder instances are built the same way: one for the mapper and one inside
        // BelmeVelFactory.
        val viewModel = CategoryListViewModel(
            StockDataLoader(dispatcher, CategoriesRepository(caller, api.create(CategoriesService::class.java)), StockDataMapper(errors, PlaceholderProvider())),
            CategoryListViewStateMapper(
                ColorProvider(), NumberFormatter(LocaleProvider()), PercentFormatter(LocaleProvider()), PlaceholderProvider(),
                LogoUrlBuilder(TickerPrefixMapper(), urls, ScreenDensityProvider(context)),
                BelmeVelFactory(LogoUrlBuilder(TickerPrefixMapper(), urls, ScreenDensityProvider(context))),
            ),
        )

        // An unknown category makes the load end in Error rather than in an empty Loaded list.
        viewModel.loadCategory("nothing")
        // Waiting for any state other than Loading catches both success and failure.
        idleUntil { viewModel.viewState.value != CategoryListViewState.Loading }
        assertEquals(CategoryListViewState.Error, viewModel.viewState.value)

        // After the error, the same view model loads the banks category, which shows that a new
        // load recovers from Error.
        viewModel.onCategoryClicked("banks")
        idleUntil { viewModel.viewState.value is CategoryListViewState.Loaded }
        val rows = (viewModel.viewState.value as CategoryListViewState.Loaded).stockList
        assertEquals(listOf("ITUB4", "BBDC4"), rows.map { it.contentId })
        // The highlight colour is given as a theme attribute id, not as a colour value.
        assertEquals(vc.com.guruapp.R.attr.marketUpColor, rows.first().highlightValueViewEntity.highlightColor)
        // The logo URL uses the ticker's prefix from TickerPrefixMapper: ITUB for ITUB4.
        assertTrue(rows.first().stockImage.imageUrl.endsWith("logos/ITUB/image.png"))
    }
    @Test
    fun exploreShowsNewsCategoriesResearchesStoriesAndTopMovers() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val urls = UrlResolver(BuildTypeResolver("release"))
        val newsRepository = NewsRepository(caller, api.create(NewsService::class.java))
        // The researches and stories view models are built separately and handed to
        // ExploreViewModel3, and the test reads their states from them directly.
        val researches = ExploreViewModel(
            ResearchesMapper(LogoRequest(context, urls, ScreenDensityProvider(context))),
            GetResearchesUseCase(ResearchRepository(caller, api.create(ResearchService::class.java)))
        )
        val stories = ExploreViewModel2(GuruNewsFetchDependencies(dispatcher, newsRepository, NewsMapper(errors)), StoriesMapper())
        // One IxlaRoRepository serves both the movers use case and its filters use case.
        val movers = IxlaRoRepository(caller, api.create(IxlaRoApi::class.java))
        val viewModel = ExploreViewModel3(
            dispatcher,
            ExploreViewStateMapper(
                NewsItemMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), PlaceholderProvider()), StockCardItemViewEntityMapper(),
                ResourceProvider(context), LogoUrlBuilder(TickerPrefixMapper(), urls, ScreenDensityProvider(context)),
                PercentFormatter(LocaleProvider()), NumberFormatter(LocaleProvider()), PlaceholderProvider()
            ),
            StringHolder(ResourceProvider(context)),
            IxlaRoUseCase(dispatcher, movers, StockDataMapper(errors, PlaceholderProvider())),
            NewsFetchDependencies(dispatcher, newsRepository, NewsMapper(errors)),
            ExplorerNewsConfig(RemoteConfigRepository(ConfigErrorReporter(errors), ConfigPreferences(context))),
            CategoriesLoader(dispatcher, CategoriesRepository(caller, api.create(CategoriesService::class.java))),
            researches,
            stories,
            IxlaRoFiltersUseCase(dispatcher, movers, IxlaRoFiltersMapper()),
        )

        // Research and stories are refreshed by explicit calls, besides onInit.
        viewModel.onInit()
        viewModel.refreshResearch()
        viewModel.refreshStories()
        // All five sections load independently, so the loop waits for every one of them before
        // asserting.
        idleUntil {
            viewModel.viewState.value is NewsState.Loaded && viewModel.staticState.value is CategoriesState.Loaded &&
                researches.state.value is ResearchesState.Loaded && stories.state.value is ExploreState.Loaded &&
                viewModel.searchState.value.ixlaRo.isSuccessful
        }

        // The explore section holds four news items, while the news list test gets five from the
        // same backend.
        assertEquals(4, (viewModel.viewState.value as NewsState.Loaded).newsViewEntities.size)
        assertEquals(listOf("banks", "beverages", "energy", "mining", "oil"), (viewModel.staticState.value as CategoriesState.Loaded).categories.map { it.contentId })
        assertEquals(listOf("casa-alfa", "beta-analise"), (researches.state.value as ResearchesState.Loaded).entity.research.map { it.contentId })
        assertEquals(3, (stories.state.value as ExploreState.Loaded).storiesEntity.stories.size)
        val ixlaRo = viewModel.searchState.value.ixlaRo.data!!
        // The movers header reports IBRA as the selected index.
        assertEquals("IBRA", viewModel.searchState.value.ixlaRoHeader.data!!.selected)
        assertEquals(listOf("ITUB4", "PETR4", "VALE3"), ixlaRo.topGainers.ixlaRoList.map { it.ticker })
        assertEquals("BBDC4", ixlaRo.topLosers.ixlaRoList.first().ticker)
    }
    @Test
    fun stockSearchFindsStocksByTagAndKeepsTheChosenFavourite() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A database built on the test context, which the stocks repository and the favourites
        // data source both use.
        val database = GuruDatabase.build(context)
        val stocks = StocksRepository(caller, api.create(StockService::class.java), database.stockRepository())
        val favorites = FavoriteStocksRepository(database.favoriteStocksDataSource())
        val viewModel = WatchlistViewModel2(
            StockRepository(dispatcher, stocks, StocksSyncer(dispatcher, stocks, StocksRawMapper(StockSourceDependencies(dispatcher, stocks, StockErrorReporter(errors))), StockEntityMapper())),
            GetAllFavoriteStocks(dispatcher, favorites),
            SaveFavoriteStocksUseCase(dispatcher, favorites, FavoriteStockEntityMapper()),
            SaveWatchlistUseCase(dispatcher, WatchlistRepository(caller, api.create(WatchlistApi::class.java))),
            ViewStateMapper(),
        )
        // Returns an empty list until the state is DataLoaded, so the waits can compare sizes
        // without casting.
        fun rows() = (viewModel.state.value as? ViewState.DataLoaded)?.viewEntities.orEmpty()

        viewModel.load()
        // Five rows once the full list is loaded.
        idleUntil { rows().size == 5 }
        // Read back without idling, so filtering applies to the loaded rows within the same call.
        // Here the tag matches two stocks.
        viewModel.filterStocks("bank")
        assertEquals(listOf("ITUB4", "BBDC4"), rows().map { it.contentId })

        // Toggles ITUB4, the first filtered row. The wait covers both the database write and the
        // row being marked selected.
        viewModel.toggleFavorite(rows().first())
        idleUntil { runBlocking { favorites.getAll() }.isNotEmpty() && rows().first().isSelected }
        // Only ITUB4 is stored, so toggling one row does not favourite the others.
        assertEquals(listOf("ITUB4"), runBlocking { favorites.getAll() }.map { it.ticker })
    }
}
