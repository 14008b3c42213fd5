/*
 * Exercises order history and order details through the app's view models against the broker
 * backend, with every dependency wired by hand. Shared fields hold the session store, the partner
 * SDK handle and lazily built clients. The lazy ones are made on first use inside a test, after
 * signIn has started the backend and stored the app session and the broker tokens. idleUntil runs
 * the main looper until a view model's state settles, and order builds the broker order records
 * the backend serves.
 */
package app.trade

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.config.urls.HostSetting
import app.config.urls.OmsBaseHost
import app.device.DeviceIdRepository
import app.error.ErrorTracker
import app.format2.DateFormatter
import app.grpc.TradeServiceGrpc
import app.injection.TradeService
import app.api.SafeApiCaller
import app.logos.LogoUrlBuilder
import app.logos.ScreenDensityProvider
import app.context.TickerPrefixMapper
import app.config.urls.UrlResolver
import app.build.BuildTypeResolver
import app.lots.AppInfoProvider
import app.orderdetails.OrderDetailViewModel
import app.orderdetails.OrderDetailsMapper
import app.orderdetails.OrderDetailsViewState
import app.orderhistory.HistoryDateFormat
import app.paging.CancelOrderDeps
import app.paging.GetOrderDeps
import app.paging.IpAddressDeps
import app.data.IpAddressRepository
import app.session2.SessionInfoBuilder
import app.stock.StockFetcher
import app.stock4.StockEntity
import app.stock4.StockService
import app.stock4.StocksRepository
import broker.GetBrokerToken
import com.squareup.moshi.Moshi
import currency.NumberFormatter
import ipaddress.IpAddressService
import otp.BrokerOtpService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.otp.SdkDelegate
import app.paging.OrderRepository
import app.stock.StockServices
import app.stock.TickerNameLookup
import app.theme.DefaultDispatcherProvider
import app.ui.accountscreen.AuthStatusViewModel
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import io.grpc.android.AndroidChannelBuilder
import locale.LocaleProvider
import net.landevex.AuthHeaderInterceptor
import net.landevex.SessionTokenInterceptor
import otp.GetBrokerLoginStatus
import otp.GetBrokerLoginStatusWithOtpUseCase
import time.SystemTimeProvider
import trade.mapper.OrderMapper
import vc.com.guru.services.base.database.GuruDatabase
import app.orderhistory.OrderHistoryItem
import app.orderhistory.OrderHistoryState
import app.orderhistory.OrderHistoryViewModel
import app.session.SessionUpdate
import app.session.SessionUpdater
import backend.Backend
import backend.StartArea
import backend.TradeArea
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthPersistence
import client.com.guru.trade.Order
import client.com.guru.trade.OrderSide
import client.com.guru.trade.OrderStatus2
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore
import text.TextValue

/** The trade jobs through the app's view models, wired as AppGraph wires them, against the stand-in broker (TradeArea). */
@RunWith(RobolectricTestRunner::class)
class TradeJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val theme = DefaultDispatcherProvider()
    private val store = SessionStore(app, ErrorTracker())
    /**
     * Client id partner matches the token request in signIn; the handle is made before that state
     * is stored, so signIn reloads it.
     */
    private val sdk = SdkDelegate(MidaLiaSdkHandle(app, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
    private val tradeService by lazy {
        // Plaintext gRPC to the QaOmsHost host, on the port HostSetting gives for 8080; each call
        // gets the app session header and the broker session token from the SDK.
        val channel = AndroidChannelBuilder.forAddress(OmsBaseHost.QaOmsHost.host, HostSetting.grpcPort(8080)).usePlaintext()
            .intercept(AuthHeaderInterceptor(store, DeviceIdRepository(app, LocaleProvider())), SessionTokenInterceptor(sdk)).context(app).build()
        TradeService(TradeServiceGrpc.newStub(channel), ErrorTracker(), theme)
    }
    /**
     * Reads stock names from the same dao the details test fills.
     */
    private val stocks by lazy { StockServices(theme, dao) }
    private val api by lazy {
        // One Moshi instance serves both the safe caller and Retrofit's converter.
        val moshi = Moshi.Builder().build()
        SafeApiCaller(ErrorTracker(), moshi) to Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }
    /**
     * A Room database built on the test application.
     */
    private val dao by lazy { GuruDatabase.build(app).stockRepository() }
    /**
     * Makes a fresh auth view model on each call, with both of its use cases sharing one login
     * status source.
     */
    private fun brokerAuth() = GetBrokerLoginStatus(sdk).let { AuthStatusViewModel(it, GetBrokerLoginStatusWithOtpUseCase(it, sdk), sdk) }

    @Before
    fun signIn() = runBlocking {
        // Started before any lazy client is built, so they see its host settings.
        Backend.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Ana is signed in to the app and to the broker (the broker's sign-in is the partner SDK's own job).
        val session = StartArea.session("C1001")
        SessionUpdater(store)
            .update(SessionUpdate(session["token"] as String, session["refresh_token"] as String, "C1001"))
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.example/auth"), Uri.parse("https://auth.example/token"))
        val request = TokenRequest.Builder(config, "partner").setGrantType("refresh_token").setRefreshToken("refresh-0").build()
        // The broker token stays valid for an hour (3,600,000 ms), so no refresh is needed during
        // a test.
        val response = TokenResponse.Builder(request).setAccessToken("broker-access").setRefreshToken("broker-refresh")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build()
        MidaLiaSdkOAuthPersistence(app).apply { initSharedPrefs() }.persistAuthState(AuthState(config).apply { update(response, null) })
        // Reads the persisted auth state into the handle built earlier.
        sdk.sdkHandle.loadState()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Waits up to 10 s of wall time; idle() runs all due main-looper work without moving the
        // clock, and the sleep gives gRPC threads time to answer.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails the test if the condition never held.
        assert(done())
    }

    /**
     * Only a filled order gets its whole quantity executed and one trade; others have 0 executed.
     * lastUpdate is (1,700,000,000,000 + day × 86,400,000) × 1,000,000, so day 1 is one day's
     * worth later than day 0.
     */
    private fun order(id: String, symbol: String, side: OrderSide, quantity: Long, status: OrderStatus2, day: Long) =
        Order.InternalOrder.newBuilder().setOrderId(id).setSymbol(symbol).setSide(side).setQuantity(quantity).setPrice(38.5)
            .setExecQuantity(if (status == OrderStatus2.IFILLED) quantity else 0).setStatus(status)
            .apply { if (status == OrderStatus2.IFILLED) addTrades(Order.InternalTrade.newBuilder().setQuantity(quantity.toInt()).setInternalStatus(status).build()) }
            .setLastUpdate((1_700_000_000_000L + day * 86_400_000L) * 1_000_000L).build()

    @Test
    fun orderHistoryShowsTheOrdersByDayAndFiltersBySide() {
        // Listed newest first: o3 on day 1, then o2 and o1 on day 0.
        TradeArea.orders["C1001"] = mutableListOf(
            order("o3", "VALE3", OrderSide.ISELL, 10, OrderStatus2.IFILLED, 1),
            order("o2", "PETR4", OrderSide.IBUY, 100, OrderStatus2.INEW, 0),
            order("o1", "PETR4", OrderSide.IBUY, 20, OrderStatus2.IREJECTED, 0),
        )
        val model = OrderHistoryViewModel(
            HistoryDateFormat(DateFormatter(LocaleProvider(), SystemTimeProvider())),
            OrderRepository(theme, tradeService, OrderMapper(), TickerNameLookup(stocks)),
            brokerAuth(),
        )
        // A failed load is rethrown, so the test fails with its cause instead of timing out.
        idleUntil { (model.ordersFlow.value as? app.lots.LoadResult.Failure)?.let { throw it.throwable }; model.state.value?.historyViewState is OrderHistoryState.Loaded }

        // Throws unless the history is Loaded.
        fun rows() = (model.state.value!!.historyViewState as OrderHistoryState.Loaded).history
        // Two days, each a header and its orders, in the broker's order.
        assertEquals(listOf("header", "o3", "header", "o2", "o1"), rows().map { (it as? OrderHistoryItem.ItemViewState)?.contentId ?: "header" })
        // o1, the rejected buy, is the last row.
        val rejected = rows().last() as OrderHistoryItem.ItemViewState
        assertEquals(TextValue.Plain("PETR4"), rejected.tickerInfo.label.text)
        assertEquals(TextValue.Resource(vc.com.guruapp.R.string.order_status_name_rejected), rejected.status.text)

        // Sell keeps only o3 and its day's header, which makes two rows.
        model.filterFlow.value = vc.com.guru.app.trade.orderhistory.OrderHistoryFilter.Sell
        idleUntil { rows().size == 2 }
        assertEquals("o3", (rows()[1] as OrderHistoryItem.ItemViewState).contentId)
    }

    @Test
    fun orderDetailsShowTheOrderWithItsCards() = runBlocking {
        TradeArea.orders["C1001"] = mutableListOf(order("o7", "PETR4", OrderSide.IBUY, 100, OrderStatus2.IFILLED, 0))
        // The stock row the details read the company name from.
        dao.insertAll(listOf(StockEntity("PETR4", "Petrobras", "stock", "")))
        val (caller, retrofit) = api
        // Session info the cancel path needs: app info, the broker token and the device's IP
        // address.
        val sessionInfo = SessionInfoBuilder(AppInfoProvider(app), GetBrokerToken(sdk),
            IpAddressDeps(theme, IpAddressRepository(app, caller, retrofit.create(IpAddressService::class.java))))
        val model = OrderDetailViewModel(
            OrderDetailsMapper(LogoUrlBuilder(TickerPrefixMapper(), UrlResolver(BuildTypeResolver("debug")), ScreenDensityProvider(app)), NumberFormatter(LocaleProvider()), DateFormatter(LocaleProvider(), SystemTimeProvider())),
            StockFetcher(theme, StocksRepository(caller, retrofit.create(StockService::class.java), dao)),
            GetOrderDeps(theme, tradeService, OrderMapper()),
            CancelOrderDeps(theme, tradeService, sessionInfo),
            BrokerOtpService(theme, sdk),
            brokerAuth(),
        )
        // The order id is set before fetch, which is given the symbol.
        model.orderId = "o7"
        model.fetch("PETR4")
        idleUntil { model.state.value?.orderInfo is OrderDetailsViewState.LoadedState }

        val shown = model.state.value!!
        assertEquals(TextValue.Plain("Petrobras"), shown.tickerInfo.company)
        val loaded = shown.orderInfo as OrderDetailsViewState.LoadedState
        assertEquals(TextValue.Resource(vc.com.guruapp.R.string.order_status_name_filled), loaded.orderStatus.text)
        // Filled whole: an executed card, nothing pending or rejected, no flags.
        assertEquals(listOf(true, false, false, false), listOf(loaded.executedInfo, loaded.pendingInfo, loaded.rejectedInfo, loaded.flags).map { it != null })
    }
}
