/*
 * Builds each dependency fresh on every get call from three providers whose meaning depends on id,
 * so get casts the same three slots to different types per case, and a provider of the wrong type
 * fails with ClassCastException only when get runs. The NetworkModule constructor takes id as its
 * last argument, while the AppModule constructor always passes 6, which falls to the gRPC branch.
 * The module field is stored but not read here.
 */
package app.di2

import android.content.Context
import app.build.BuildType
import app.component.AppModule
import app.config.urls.ConfigBaseUrl
import app.config.urls.HostSetting
import app.config.urls.UrlResolver
import app.config.urls.WalletBaseHost
import app.network.interceptors.DeviceIdInterceptor
import app.network.interceptors.UserAgentInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.landevex.AuthHeaderInterceptor
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter

// Provides one network dependency, chosen by id: Retrofit (0, 3, 4, 5), Moshi (1),
// the HTTP client (2) or the gRPC channel (any other id).
class NetworkModuleFactory private constructor(
    val id: Int,
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
) : Provider<Any> {

    constructor(
        module: NetworkModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        id: Int,
    ) : this(id, module, firstProvider, secondProvider, thirdProvider)

    constructor(
        module: AppModule,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
    ) : this(6, module, firstProvider, secondProvider, thirdProvider)

    /**
     * The three slots are read in order as converter factory, URL resolver and HTTP client; id
     * only picks the base URL, and every id other than 0, 3 and 4 (so 5 too) gets the stocks URL.
     */
    fun provideRetrofit(): Retrofit {
        val converterFactory = firstProvider.get() as Converter.Factory
        val urlResolver = secondProvider.get() as UrlResolver
        val httpClient = thirdProvider.get() as OkHttpClient
        val url = when (id) {
            // For id 0 the build type alone decides: Release gives ProdConfigUrl and Debug gives
            // QaConfigUrl; as a when expression it must cover every BuildType.
            0 -> when (urlResolver.buildConfigWrapper.resolve()) {
                BuildType.Release -> ConfigBaseUrl.ProdConfigUrl
                BuildType.Debug -> ConfigBaseUrl.QaConfigUrl
            }.url
            3, 4 -> urlResolver.apiBaseUrl().url
            else -> urlResolver.stocksBaseUrl().url
        }
        // Retrofit's builder throws IllegalArgumentException if the resolved URL is not a valid
        // HTTP URL or its path does not end in a slash.
        return Retrofit.Builder().apply {
            baseUrl(url)
            client(httpClient)
            addConverterFactory(converterFactory)
        }.build()
    }

    override fun get(): Any = when (id) {
        0 -> provideRetrofit()
        1 -> {
            val fullDateAdapter = firstProvider.get() as FullDateAdapter
            val bigDecimalAdapter = secondProvider.get() as BigDecimalAdapter
            val jsonObjectAdapter = thirdProvider.get() as JSONObjectAdapter
            // Moshi asks factories in the order added, so KotlinJsonAdapterFactory is consulted
            // first and the three custom adapters handle only the types it does not claim.
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(fullDateAdapter)
                .add(bigDecimalAdapter)
                .add(jsonObjectAdapter)
                .build()
        }
        2 -> {
            // Here the first slot is a plain String, and only the exact lowercase "debug" turns on
            // body logging.
            val buildType = firstProvider.get() as String
            val deviceIdInterceptor = secondProvider.get() as DeviceIdInterceptor
            val extraInfoInterceptor = thirdProvider.get() as UserAgentInterceptor
            val builder = OkHttpClient.Builder()
            // Application interceptors run in the order added, so the logging interceptor, added
            // last, sees the request after the device id and user agent interceptors have run.
            builder.addInterceptor(deviceIdInterceptor)
            builder.addInterceptor(extraInfoInterceptor)
            if (buildType == "debug") {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }
            // Connect and read timeouts are both 20 seconds; the write and call timeouts keep
            // OkHttp's defaults.
            builder.connectTimeout(20L, TimeUnit.SECONDS)
            builder.readTimeout(20L, TimeUnit.SECONDS)
            builder.build()
        }
        3 -> provideRetrofit()
        4 -> provideRetrofit()
        5 -> provideRetrofit()
        else -> {
            // The slot order differs from the Retrofit cases: auth interceptor, Android context,
            // then URL resolver.
            val authInterceptor = firstProvider.get() as AuthHeaderInterceptor
            val context = secondProvider.get() as Context
            val urlResolver = thirdProvider.get() as UrlResolver
            val buildType = urlResolver.buildConfigWrapper.resolve()
            // Release builds connect to WalletHost.Two over TLS, and debug builds connect to
            // WalletHost.One in plaintext, both on port 8080 (the host setting gives plaintext and its own port).
            val host = when (buildType) {
                BuildType.Release -> WalletBaseHost.ProdWalletHost
                BuildType.Debug -> WalletBaseHost.QaWalletHost
            }
            val channelBuilder = AndroidChannelBuilder.forAddress(host.host, HostSetting.grpcPort(8080))
            when (buildType) {
                BuildType.Release -> if (HostSetting.isSet) channelBuilder.usePlaintext() else channelBuilder.useTransportSecurity()
                BuildType.Debug -> channelBuilder.usePlaintext()
            }
            // The auth interceptor wraps every call made on this channel, and the context lets
            // AndroidChannelBuilder monitor the device's network state.
            val channel: ManagedChannel = channelBuilder
                .intercept(authInterceptor)
                .context(context)
                .build()
            // Throws NullPointerException with this message if build returned null; otherwise the
            // channel is returned as is.
            Objects.requireNonNull(channel, "Cannot return null from a non-@Nullable @Provides method")
            channel
        }
    }
}
