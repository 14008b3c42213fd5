/*
 * Wires each data path of the stock details screen by hand, as the app does. One Moshi comes from
 * the network module factory with its date, decimal and JSON adapters, and one SafeApiCaller
 * handles errors. One Retrofit uses the release API base URL and is built only after Backend.start
 * has set the host setting. Each use case, repository or fetcher is called for a ticker, and its
 * mapped values are checked: quote and session, weekly chart, company state, dividend yield, lots,
 * related stocks and consensus target. A second test requires that an unknown ticker surfaces the
 * HTTP status in APIErrorException.
 */
package stockdetails

import aboutcompany.AboutCompanyRepository
import aboutcompany.AboutCompanyService
import app.aboutcompany.domain.AboutCompanyFetcher
import app.aboutcompany.domain.AboutCompanyMapper
import app.consensus.ConsensusService
import app.consensus.TalleViaUseCase
import app.cydelor.domain.CydeLorFetcher
import app.lots.LoadResult
import app.stock2.StockDataMapper
import app.tallevia.TalleViaRepository
import app.tallevia.TalleViaService
import cydelor.CydeLorRepository
import cydelor.CydeLorService
import kotlinx.coroutines.flow.toList
import app.api.SafeApiCaller
import app.build.BuildTypeResolver
import app.config.urls.UrlResolver
import app.context.PlaceholderProvider
import app.context.TickerPrefixMapper
import app.di2.NetworkModuleFactory
import app.error.ErrorTracker
import app.providers.SecondProduct
import app.providers.StockIndicatorsDependencies
import app.providers.StockLotsDependencies
import app.stock.statistics.StockStatisticsMapper
import app.stock.statistics.StockStatisticsUseCase
import app.stockchart.ChartRange
import app.stockchart.StockChartMapper
import app.stockchart.StockChartUseCase
import app.stockinfo.StockInfoRepository
import app.stockinfo.StockInfoService
import app.stocks2.StockStatisticsRepository
import app.stocks2.StockStatisticsService
import app.theme.DefaultDispatcherProvider
import backend.Backend
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kp.StockChartRepository
import kp.StockChartService
import locale.LocaleProvider
import network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter
import vc.com.guru.services.base.repository.APIErrorException

/** The stock details screen's sections, fetched through the app's use cases from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StockDetailsDataTest {
    private val errors = ErrorTracker()
    private val module = NetworkModule()
    /**
     * One Moshi serves both the Retrofit converter and SafeApiCaller, so answers and error bodies
     * are parsed with the same adapters.
     */
    private val moshi = NetworkModuleFactory(module, Provider { FullDateAdapter(LocaleProvider(), errors) }, Provider { BigDecimalAdapter(errors) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
    private val caller = SafeApiCaller(errors, moshi)
    private val themes = DefaultDispatcherProvider()
    /**
     * lateinit because the base URL can only be resolved after the backend starts in start().
     */
    private lateinit var api: Retrofit

    @Before
    fun start() {
        Backend.start()
        api = Retrofit.Builder().baseUrl(UrlResolver(BuildTypeResolver("release")).apiBaseUrl().url)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    /**
     * Getters, not values: api is lateinit, so building these while the class initialises would
     * throw, and each access instead uses the Retrofit made in start().
     */
    private val statistics get() = StockStatisticsUseCase(themes, StockStatisticsRepository(caller, api.create(StockStatisticsService::class.java)), StockStatisticsMapper(PlaceholderProvider()))
    private val info get() = StockInfoRepository(caller, api.create(StockInfoService::class.java))

    @Test
    fun aStocksSectionsComeFromItsMarketData() = runBlocking {
        val stock = statistics(Ticker("PETR4"))
        assertEquals(38.5, stock.price!!.toDouble(), 0.001)
        assertEquals(38.1, stock.close!!.toDouble(), 0.001)
        assertEquals(TradingSession.Open, stock.tickerStatus)
        assertEquals(SecurityType.Preferential, stock.type)

        val chart = StockChartUseCase(themes, StockChartRepository(caller, api.create(StockChartService::class.java)), StockChartMapper(PlaceholderProvider()))
            .fetchStockChart("PETR4", ChartRange.WeekRange, false)
        assertEquals(listOf(37.9f, 38.1f, 38.5f), chart.closeList.takeLast(3))
        assertEquals(5, chart.timestampList.size)
        // Each open equals the previous close. With closes c0..c4, opens o1..o4 must equal c0..c3;
        // since c2 is 37.9 and c3 is 38.1, o3 must be 37.9 and o4 must be 38.1.
        assertEquals(chart.closeList.dropLast(1), chart.openList.drop(1))

        val company = AboutCompanyFetcher(AboutCompanyRepository(caller, api.create(AboutCompanyService::class.java)), TickerPrefixMapper(), AboutCompanyMapper())
            .fetchAboutCompany("PETR4")
        assertEquals("RJ", company.state)

        // Invoking the dependency with a ticker gives a nullable result, and its dividend yield is
        // compared as a Float.
        assertEquals(12.5f, StockIndicatorsDependencies(themes, info, SecondProduct())(Ticker("PETR4"))!!.dividendYield)
        // Lots are compared as ordered (ticker, minQuantity) pairs: the plain ticker at 100 and
        // its F-suffixed ticker at 1.
        assertEquals(listOf("PETR4" to 100, "PETR4F" to 1), StockLotsDependencies(themes, info).fetchLots("PETR4").tickers.map { it.ticker to it.minQuantity })

        val related = CydeLorFetcher(CydeLorRepository(caller, api.create(CydeLorService::class.java)), StockDataMapper(errors, PlaceholderProvider()))
            .fetchCydeLor("ITUB4")
        assertEquals(listOf("BBDC4"), related.map { it.ticker.value })

        val consensus = TalleViaUseCase(themes, TalleViaRepository(api.create(TalleViaService::class.java), caller), ConsensusService())(Ticker("PETR4")).toList()
        // toList collects the whole flow, which must emit Loading first and end in Success
        // carrying the target price.
        assertEquals(LoadResult.Loading, consensus.first())
        assertEquals(44.5, (consensus.last() as LoadResult.Success).value.targetPrice.value, 0.001)
    }

    @Test
    fun anUnknownTickerFailsWithTheServersStatus() = runBlocking {
        // The cast to a non-null APIErrorException also fails the test when nothing was thrown or
        // another exception type was.
        val failure = runCatching { statistics(Ticker("XXXX3")) }.exceptionOrNull() as APIErrorException
        assertEquals(404, failure.statusCode)
    }
}
