/*
 * Checks the network layer's session rules against the local backend. The tests cover where URLs
 * resolve with and without the backend property, magic-link sign-in with a stale token refreshed,
 * the end of the session when a refresh is refused, the wallet gRPC channel carrying the session,
 * and auth headers reaching only the API host. The clients are assembled the same way MoneySession
 * builds them, but lazily, so they are built after @Before has started the backend. Tests that
 * clear the guru.backend property restore it in finally for the tests that follow.
 */
package app.network

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.api.SafeApiCaller
import app.component.AppModule
import app.component.AppModuleOptions
import app.di2.AltBlockingStubProvider
import io.grpc.ManagedChannel
import net.landevex.AuthHeaderInterceptor
import vc.com.guru.wallet.WalletOuterClass
import wallet3.GetWalletCall
import wallet3.WalletServiceClient
import app.build.BuildTypeResolver
import app.config.urls.ApiBaseUrl
import app.config.urls.OmsBaseHost
import app.config.urls.UrlResolver
import app.device.DeviceIdRepository
import app.di2.NetworkModuleFactory
import app.error.ErrorTracker
import app.network.interceptors.DeviceIdInterceptor
import app.network.interceptors.IdealAuthInterceptor
import app.network.interceptors.TokenRefreshAuthenticator
import app.network.interceptors.UserAgentInterceptor
import app.otp.SdkDelegate
import app.session.AuthDependencies
import app.session2.SessionJsonReader
import app.session.SessionChecker
import app.session.SessionUpdate
import app.session.SessionUpdater
import app.theme.DefaultDispatcherProvider
import app.watchlist2.WatchlistApi
import backend.Backend
import backend.StartArea
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import locale.LocaleProvider
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.AuthService
import session.AuthorizationService
import session.MigrationService
import session.SessionServices
import session.SessionStore
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter

@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = ErrorTracker()
    private val store = SessionStore(context, errors)
    private val build = BuildTypeResolver("release")
    private val module = NetworkModule()
    private val moshi = NetworkModuleFactory(module, Provider { FullDateAdapter(LocaleProvider(), errors) }, Provider { BigDecimalAdapter(errors) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
    /**
     * Lazy, so the SDK handle is created only in tests whose clients need it.
     */
    private val sdk by lazy { SdkDelegate(MidaLiaSdkHandle(context, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal"))) }

    @Before
    fun start() {
        Backend.start()
        // A fixed ANDROID_ID keeps the device id sent by the interceptors the same across tests.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun retrofit(client: OkHttpClient) =
        NetworkModuleFactory(module, Provider { MoshiConverterFactory.create(moshi) }, Provider { UrlResolver(build) }, Provider { client }, 3).get() as Retrofit

    private val plainClient by lazy {
        NetworkModuleFactory(module, Provider { "release" }, Provider { DeviceIdInterceptor(DeviceIdRepository(context, LocaleProvider())) }, Provider { UserAgentInterceptor("release", context) }, 2).get() as OkHttpClient
    }
    /**
     * Lazy, so its Retrofit instance is built after start has set the backend property that
     * UrlResolver reads.
     */
    private val services by lazy {
        val api = retrofit(plainClient)
        SessionServices(SafeApiCaller(errors, moshi), api.create(AuthService::class.java), api.create(AuthorizationService::class.java), api.create(MigrationService::class.java))
    }
    private val watchlist by lazy {
        // The auth interceptor adds the stored token. OkHttp consults the
        // TokenRefreshAuthenticator on a 401, so a stale token leads to a refresh through the auth
        // service.
        val client = plainClient.newBuilder().addInterceptor(IdealAuthInterceptor(store, sdk, build))
            .authenticator(TokenRefreshAuthenticator(store, services.authService, errors)).build()
        retrofit(client).create(WatchlistApi::class.java)
    }

    @Test
    fun everyHostResolvesToTheBackendOnlyWhileTheSettingIsSet() {
        val setting = Backend.start()
        // The second colon-separated part of the setting is used as the port that the API base URL
        // must carry.
        assertEquals("http://127.0.0.1:${setting.split(":")[1]}/", UrlResolver(build).apiBaseUrl().url)
        assertEquals("127.0.0.1", OmsBaseHost.OmsHost.host)
        // With the property cleared, the same objects resolve to the production hosts, and finally
        // restores the property even if an assertion fails.
        System.clearProperty("guru.backend")
        try {
            assertEquals("https://backend.example/", ApiBaseUrl.ProdBaseUrl.url)
            assertEquals("oms.backend.example", OmsBaseHost.OmsHost.host)
        } finally {
            System.setProperty("guru.backend", setting)
        }
    }

    @Test
    fun aMagicLinkSignsInOnceAndAStaleTokenIsRefreshedOnTheNextCall() = runBlocking {
        val link = StartArea.magicLink("ana@mail.example")
        val credentials = AuthDependencies(DefaultDispatcherProvider(), services).authenticate(link)
        // Saves an access token the backend refuses, together with the real refresh token, so the
        // next call has to refresh.
        SessionUpdater(store).update(SessionUpdate("stale", credentials.refreshToken, credentials.customerCode))
        assertTrue(SessionChecker(store).hasStoredSession())

        // This call succeeds after the authenticator has swapped tokens, and both the access token
        // and the refresh token change, as the next checks show.
        val response = watchlist.fetchWatchlist()

        assertEquals(listOf("PETR4", "VALE3", "ITUB4"), response.body()!!.stocks)
        assertNotEquals("stale", store.getUserToken())
        assertNotEquals(credentials.refreshToken, store.getRefreshToken())
        assertEquals("39053344705", SessionJsonReader(store).readSessionJson()!!.getJSONObject("customer").getString("document_number"))
        // Redeeming the same link again gives no credentials: the call either throws or yields
        // null, and getOrNull is null in both cases.
        assertNull(runCatching { AuthDependencies(DefaultDispatcherProvider(), services).authenticate(link) }.getOrNull())
    }

    @Test
    fun aRefusedRefreshEndsTheSession() = runBlocking {
        // The access token is stale and the refresh token unknown, so the refresh itself is
        // refused.
        SessionUpdater(store).update(SessionUpdate("stale", "unknown", "C1001"))

        // The 401 reaches the caller, and the store is left with no token and no session.
        assertEquals(401, watchlist.fetchWatchlist().code())
        assertNull(store.getUserToken())
        assertFalse(SessionChecker(store).hasStoredSession())
    }

    @Test
    fun theWalletChannelCarriesTheSessionToTheWalletService() = runBlocking {
        val credentials = AuthDependencies(DefaultDispatcherProvider(), services).authenticate(StartArea.magicLink("ana@mail.example"))
        SessionUpdater(store).update(SessionUpdate(credentials.token, credentials.refreshToken, credentials.customerCode))
        // The channel's interceptor reads the same store, and finally shuts the channel even when
        // an assertion fails.
        val channel = NetworkModuleFactory(AppModule(AppModuleOptions()), Provider { AuthHeaderInterceptor(store, DeviceIdRepository(context, LocaleProvider())) },
            Provider { context }, Provider { UrlResolver(build) }).get() as ManagedChannel
        try {
            val wallet = WalletServiceClient(AltBlockingStubProvider(AppModule(AppModuleOptions()), Provider { channel }).get())
                .executeWithDeadline(GetWalletCall) as WalletOuterClass.Wallet

            assertEquals(listOf("PETR4" to 60L, "VALE3" to 50L), wallet.operationsList.map { it.ticker to it.quantity })
            // The wallet's close balance is 60 × 38.5 + 50 × 64.8 = 5550.
            assertEquals(60 * 38.5 + 50 * 64.8, wallet.closeBalance, 0.001)
        } finally {
            channel.shutdownNow()
        }
    }

    @Test
    fun sessionHeadersGoOnlyToTheApiHost() {
        // With the property cleared, the API host is backend.example, which lets the test tell it
        // apart from another host.
        System.clearProperty("guru.backend")
        try {
            store.putUserToken("token-1")
            val seen = mutableListOf<Request>()
            // The recording interceptor runs after the auth interceptor, so it sees each request
            // with any header already added. It answers 204 itself, without a network call.
            val client = OkHttpClient.Builder().addInterceptor(IdealAuthInterceptor(store, sdk, build)).addInterceptor { chain ->
                seen += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body("".toResponseBody()).build()
            }.build()
            client.newCall(Request.Builder().url("https://backend.example/v1/watchlist").build()).execute()
            client.newCall(Request.Builder().url("https://files.example/logos/PETR/image.png").build()).execute()

            assertEquals("bearer token-1", seen[0].header("Authorization"))
            assertNull(seen[1].header("Authorization"))
        } finally {
            // Backend.start in finally sets the property again for later tests.
            Backend.start()
        }
    }
}
