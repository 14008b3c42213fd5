/*
 * Builds the app's network stack by hand, signs a customer in through a magic link and keeps the
 * tokens in a SessionStore that the authed REST client and the wallet gRPC channel both read.
 * Properties are set up in declaration order. init then starts the backend, fixes the device id,
 * authenticates and saves the session, and only after that builds the channel. The authed REST
 * client and the wallet client are created lazily on first use. close shuts the channel, so a
 * session lives inside one test and is closed after it.
 */
package app.money

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.api.SafeApiCaller
import app.build.BuildTypeResolver
import app.component.AppModule
import app.component.AppModuleOptions
import app.config.urls.UrlResolver
import app.device.DeviceIdRepository
import app.di2.AltBlockingStubProvider
import app.di2.NetworkModuleFactory
import app.error.ErrorTracker
import app.network.interceptors.DeviceIdInterceptor
import app.network.interceptors.IdealAuthInterceptor
import app.network.interceptors.UserAgentInterceptor
import app.otp.SdkDelegate
import app.session.AuthDependencies
import app.session.SessionUpdate
import app.session.SessionUpdater
import app.theme.DefaultDispatcherProvider
import backend.Backend
import backend.StartArea
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import com.squareup.moshi.Moshi
import io.grpc.ManagedChannel
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import locale.LocaleProvider
import net.landevex.AuthHeaderInterceptor
import network.NetworkModule
import okhttp3.OkHttpClient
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
import wallet3.WalletServiceClient

/** A customer signed in to the stand-in backend, with the app's own REST and wallet clients. */
class MoneySession(email: String = "ana@mail.example") : java.io.Closeable {
    val context: Context = ApplicationProvider.getApplicationContext()
    val errors = ErrorTracker()
    val store = SessionStore(context, errors)
    private val build = BuildTypeResolver("release")
    private val module = NetworkModule()
    /**
     * The factory's result is cast to the type wanted here, so a mismatch fails at once with a
     * ClassCastException.
     */
    val moshi = NetworkModuleFactory(module, Provider { FullDateAdapter(LocaleProvider(), errors) }, Provider { BigDecimalAdapter(errors) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
    val apiCaller = SafeApiCaller(errors, moshi)
    private val client = NetworkModuleFactory(module, Provider { "release" }, Provider { DeviceIdInterceptor(DeviceIdRepository(context, LocaleProvider())) }, Provider { UserAgentInterceptor("release", context) }, 2).get() as OkHttpClient
    private fun retrofit(client: OkHttpClient) =
        NetworkModuleFactory(module, Provider { MoshiConverterFactory.create(moshi) }, Provider { UrlResolver(build) }, Provider { client }, 3).get() as Retrofit
    private val channel: ManagedChannel

    init {
        // This must come before the first Retrofit build, since UrlResolver points at the local
        // backend only while the property set by Backend.start is present.
        Backend.start()
        // A fixed ANDROID_ID gives DeviceIdRepository the same device id on every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val api = retrofit(client)
        val services = SessionServices(apiCaller, api.create(AuthService::class.java), api.create(AuthorizationService::class.java), api.create(MigrationService::class.java))
        // The magic link for email is taken from StartArea and redeemed once, and runBlocking
        // keeps construction synchronous.
        val credentials = runBlocking { AuthDependencies(DefaultDispatcherProvider(), services).authenticate(StartArea.magicLink(email)) }
        SessionUpdater(store).update(SessionUpdate(credentials.token, credentials.refreshToken, credentials.customerCode))
        // Built after the session is saved, with an interceptor that reads the same store.
        channel = NetworkModuleFactory(AppModule(AppModuleOptions()), Provider { AuthHeaderInterceptor(store, DeviceIdRepository(context, LocaleProvider())) },
            Provider { context }, Provider { UrlResolver(build) }).get() as ManagedChannel
    }

    private val authed by lazy {
        val sdk = SdkDelegate(MidaLiaSdkHandle(context, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal")))
        // A copy of the plain client with the auth interceptor added; the plain client stays
        // without it for the sign-in calls.
        retrofit(client.newBuilder().addInterceptor(IdealAuthInterceptor(store, sdk, build)).build())
    }

    /** The app's Retrofit service [cls], signed in. */
    fun <T> api(cls: Class<T>): T = authed.create(cls)

    /** The app's wallet gRPC client, signed in. */
    val wallet by lazy { WalletServiceClient(AltBlockingStubProvider(AppModule(AppModuleOptions()), Provider { channel }).get()) }

    override fun close() {
        // Only the channel is shut, and the OkHttp clients are left as they are.
        channel.shutdownNow()
    }
}
