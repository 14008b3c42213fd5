/*
 * Builds one of many service objects from the value of a single wrapped provider, with an integer
 * id choosing which one. Each get() call reads the wrapped provider once, casts its value to the
 * type the chosen constructor takes, and returns a new instance, so nothing is cached here. The id
 * and the wrapped provider must be paired correctly by the caller, because the id alone decides
 * which cast is tried.
 */
package app.core

import android.content.Context
import app.build.BuildTypeResolver
import app.privono.StateMapper
import app.privono.StringProviderHolder
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.config.urls.UrlResolver
import app.context.ResourceProvider
import app.crypto.CipherHolder
import app.crypto.CipherProvider
import app.crypto.KeystoreCipherProvider
import app.device.DeviceIdRepository
import app.di.Provider
import app.error.ErrorTracker
import app.otp.SdkDelegate
import app.network.interceptors.DeviceIdInterceptor
import app.provider.GetFavoriteBroker
import app.provider.UpdateFavoriteBroker
import app.remote.FeatureDependencies
import app.remote.RemoteTextHolder
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.JsonConfigReader
import app.stocks.FavoriteStocksDataSource
import app.stocks.FavoriteStocksRepository
import app.update.AppVersionRepository
import app.watchlist2.WatchlistRepository
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import java.security.KeyStore
import net.landevex.SessionTokenInterceptor
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import wallet2.ComposeDialog
import wallet2.DataVisibilityProvider
import wallet2.Footer
import wallet2.WalletConfigProvider
import wallet2.WalletConfigReader
import wallet3.WalletPreferences
import watchlist.WatchlistStocksLoader

/**
 * factoryId is fixed at construction. Any value not matched below builds a
 * FavoriteStocksRepository, including negatives and anything above 22.
 */
class ServiceFactory(val dependency: Provider<*>, val factoryId: Int) : Provider<Any?> {
    /**
     * A mismatched dependency only shows up here, as an exception from the cast, not when the
     * factory is created. A null value also throws, since every cast target is a non-null type.
     * For example, id 15 needs the provider to yield a String, which is then passed to
     * BuildTypeResolver, while id 19 needs a BuildTypeResolver instance.
     */
    override fun get(): Any? {
        return when (factoryId) {
            0 -> AppVersionChecker(dependency.get() as AppVersionRepository)
            1 -> Footer(dependency.get() as RemoteConfigRepository)
            2 -> ComposeDialog(dependency.get() as RemoteConfigRepository)
            3 -> DataVisibilityProvider(dependency.get() as WalletPreferences)
            4 -> WalletConfigProvider(dependency.get() as RemoteConfigRepository)
            5 -> WalletConfigReader(dependency.get() as RemoteConfigRepository)
            6 -> GetFavoriteBroker(dependency.get() as WalletPreferences)
            7 -> UpdateFavoriteBroker(dependency.get() as WalletPreferences)
            8 -> WatchlistStocksLoader(dependency.get() as WatchlistRepository)
            9 -> RemoteTextHolder(dependency.get() as JsonConfigReader)
            10 -> FeatureDependencies(dependency.get() as FeatureEnabledChecker)
            11 -> StringProviderHolder(dependency.get() as ResourceProvider)
            12 -> StateMapper(dependency.get() as ResourceProvider)
            13 -> SdkDelegate(dependency.get() as MidaLiaSdkHandle)
            14 -> BigDecimalAdapter(dependency.get() as ErrorTracker)
            15 -> BuildTypeResolver(dependency.get() as String)
            16 -> SessionTokenInterceptor(dependency.get() as SdkDelegate)
            17 -> DeviceIdInterceptor(dependency.get() as DeviceIdRepository)
            18 -> CipherHolder(dependency.get() as CipherProvider)
            19 -> UrlResolver(dependency.get() as BuildTypeResolver)
            20 -> ConfigPreferences(dependency.get() as Context)
            21 -> ConfigErrorReporter(dependency.get() as ErrorTracker)
            // This is the only case that passes more than the provided value: two fixed strings go
            // to the constructor alongside the KeyStore taken from the provider.
            22 -> KeystoreCipherProvider(
                "SimpleDataKey",
                dependency.get() as KeyStore,
                "AndroidKeyStore"
            )
            else -> FavoriteStocksRepository(dependency.get() as FavoriteStocksDataSource)
        }
    }
}
