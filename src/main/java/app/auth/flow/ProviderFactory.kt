/*
 * Builds one of nine kinds of object, chosen by the variant number: view models, state mappers, a
 * request bundle, a paging source and, for any variant other than 0 to 7, a gRPC channel. Variants
 * 0 to 7 ask all four generic providers and extraProvider for values, cast each to the type that
 * variant expects, and pass them to one constructor. The channel branch reads only the four
 * providers. A provider wired to the wrong variant is not caught when the factory is created; it
 * fails with ClassCastException when get runs.
 */
package app.auth.flow

import android.content.Context
import app.api.ApiRepository
import app.assets.AssetJsonReader
import app.build.BuildType
import app.color.ColorProvider
import app.config.urls.HostSetting
import app.config.urls.OmsBaseHost
import app.config.urls.UrlResolver
import app.context.PlaceholderProvider
import app.context2.ContextHolder
import app.deeplink.DestinationResolver
import app.component.AppModule
import app.error.ErrorTracker
import app.format.PercentFormatter
import app.inject.DependencyProvider
import app.lots.LotsFetcher
import app.lots.RemoteConfigReader
import app.numbers.NumberConverter
import app.numbers.NumberFormatter
import app.orders.OrderLocalSource
import app.paging.OrdersPagingSource
import app.purchase.FeatureGate
import app.purchase.QonversionProductsSource
import app.purchase.TipsUberProductFilter
import app.remote.RemoteTextHolder
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.JsonConfigReader
import app.remoteconfig.ShareLinkGenerator
import app.requests.AddOtpToRequest
import app.requests.IdealHeadersProvider
import app.requests.RequestComponents
import app.session.AuthDependencies
import app.session.SessionUpdater
import app.session2.ConfigRepositoryLink
import app.session2.SessionInfoBuilder
import app.stock.repository.StockRepository
import app.stocklist.ui.ViewStateMapper
import app.stocklist.ui.WatchlistViewModel2
import app.tips.TipsViewModel
import app.tips.TipsViewStateMapper
import app.theme.DispatcherProvider
import app.trade.simple.StockTradeStateMapper
import app.trading.TradeService
import app.ui.accountscreen.AuthStatusViewModel
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import io.grpc.android.AndroidChannelBuilder
import net.landevex.AuthHeaderInterceptor
import net.landevex.SessionTokenInterceptor
import aldavik.AldaVikViewModel
import aldavik.WelcomeViewStateMapper
import trade.mapper.OrderMapper
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeViewModel
import watchlist.SaveWatchlistUseCase

/**
 * extraProvider is typed Any because variants 0 to 7 each cast it to a provider of a different
 * element type, while the channel branch never reads it.
 */
class ProviderFactory(
    val firstProvider: DependencyProvider<*>,
    val secondProvider: DependencyProvider<*>,
    val thirdProvider: DependencyProvider<*>,
    val fourthProvider: DependencyProvider<*>,
    val extraProvider: Any,
    val variant: Int,
) : DependencyProvider<Any> {

    // Variant 8 builds the gRPC channel from the module's provider method.
    constructor(
        extraProvider: AppModule,
        firstProvider: DependencyProvider<*>,
        secondProvider: DependencyProvider<*>,
        thirdProvider: DependencyProvider<*>,
        fourthProvider: DependencyProvider<*>,
    ) : this(
        firstProvider,
        secondProvider,
        thirdProvider,
        fourthProvider,
        extraProvider,
        variant = 8
    )

    /**
     * Each call builds the object again from whatever the providers return at that moment. Nothing
     * is cached, so repeated calls give distinct instances.
     */
    override fun get(): Any {
        return when (variant) {
            // Example: variant 0 reads a DestinationResolver, ErrorTracker, AuthDependencies and
            // SessionUpdater from the first to fourth providers, plus a ShareLinkGenerator from
            // extraProvider, and passes them in that order to DeepLinkViewModel. Every branch
            // keeps this order.
            0 -> {
                val first = firstProvider.get() as DestinationResolver
                val second = secondProvider.get() as ErrorTracker
                val third = thirdProvider.get() as AuthDependencies
                val fourth = fourthProvider.get() as SessionUpdater
                // The cast checks only that extraProvider is a DependencyProvider, because the
                // element type is erased. A wrong element type shows up as a ClassCastException
                // only after get returns.
                val extra = (extraProvider as DependencyProvider<ShareLinkGenerator>).get()
                DeepLinkViewModel(first, second, third, fourth, extra)
            }
            1 -> {
                val first = firstProvider.get() as StockRepository
                val second = secondProvider.get() as GetAllFavoriteStocks
                val third = thirdProvider.get() as SaveFavoriteStocksUseCase
                val fourth = fourthProvider.get() as SaveWatchlistUseCase
                val extra = (extraProvider as DependencyProvider<ViewStateMapper>).get()
                WatchlistViewModel2(first, second, third, fourth, extra)
            }
            2 -> {
                val first = firstProvider.get() as TipsViewStateMapper
                val second = secondProvider.get() as TipsUberProductFilter
                val third = thirdProvider.get() as JsonConfigReader
                val fourth = fourthProvider.get() as FeatureGate
                val extra = (extraProvider as DependencyProvider<QonversionProductsSource>).get()
                TipsViewModel(first, second, third, fourth, extra)
            }
            3 -> {
                val first = firstProvider.get() as NumberFormatter
                val second = secondProvider.get() as ContextHolder
                val third = thirdProvider.get() as ColorProvider
                val fourth = fourthProvider.get() as PercentFormatter
                val extra = (extraProvider as DependencyProvider<PlaceholderProvider>).get()
                StockTradeStateMapper(first, second, third, fourth, extra)
            }
            4 -> {
                // Variant 4 takes a StockTradeStateMapper from its first provider, which is the
                // type variant 3 builds.
                val first = firstProvider.get() as StockTradeStateMapper
                val second = secondProvider.get() as LotsFetcher
                val third = thirdProvider.get() as DispatcherProvider
                val fourth = fourthProvider.get() as NumberConverter
                val extra = (extraProvider as DependencyProvider<AuthStatusViewModel>).get()
                SimpleStockTradeViewModel(first, second, third, fourth, extra)
            }
            5 -> {
                val first = firstProvider.get() as DispatcherProvider
                val second = secondProvider.get() as ApiRepository
                val third = thirdProvider.get() as AssetJsonReader
                val fourth = fourthProvider.get() as IdealHeadersProvider
                val extra = (extraProvider as DependencyProvider<AddOtpToRequest>).get()
                RequestComponents(first, second, third, fourth, extra)
            }
            6 -> {
                val first = firstProvider.get() as DispatcherProvider
                val second = secondProvider.get() as TradeService
                val third = thirdProvider.get() as SessionInfoBuilder
                val fourth = fourthProvider.get() as OrderLocalSource
                val extra = (extraProvider as DependencyProvider<OrderMapper>).get()
                OrdersPagingSource(first, second, third, fourth, extra)
            }
            7 -> {
                val first = firstProvider.get() as WelcomeViewStateMapper
                val second = secondProvider.get() as FeatureEnabledChecker
                val third = thirdProvider.get() as RemoteTextHolder
                val fourth = fourthProvider.get() as ConfigRepositoryLink
                val extra = (extraProvider as DependencyProvider<RemoteConfigReader>).get()
                AldaVikViewModel(first, second, third, fourth, extra)
            }
            else -> {
                // Any variant other than 0 to 7 lands here, including the 8 set by the AppModule
                // constructor.
                val first = firstProvider.get() as AuthHeaderInterceptor
                val second = secondProvider.get() as SessionTokenInterceptor
                val third = thirdProvider.get() as Context
                val fourth = fourthProvider.get() as UrlResolver
                // The build type read from the resolver's build config chooses both the host and
                // the transport below.
                val buildType = fourth.getBuildConfig().getBuildType()
                val host: OmsBaseHost = when (buildType) {
                    // This when has no else, so it compiles only while Release and Debug are the
                    // only BuildType cases; adding a case forces a host choice here.
                    BuildType.Release -> OmsBaseHost.OmsHost.getInstance()
                    BuildType.Debug -> OmsBaseHost.QaOmsHost.getInstance()
                }
                // The port is 8080 for both release and debug hosts, unless the host setting gives another.
                val builder = AndroidChannelBuilder.forAddress(host.getHost(), HostSetting.grpcPort(8080))
                // Example: a release build with HostSetting.isSet true connects in plaintext, and
                // without it over transport security; a debug build always connects in plaintext.
                when (buildType) {
                    BuildType.Release -> if (HostSetting.isSet) builder.usePlaintext() else builder.useTransportSecurity()
                    BuildType.Debug -> builder.usePlaintext()
                }
                // The two interceptors and the Android context are attached before build. This
                // return leaves get directly instead of yielding a value from the when.
                return builder
                    .intercept(first, second)
                    .context(third)
                    .build()
            }
        }
    }
}
