package app.di

import analytics.AppsFlyerTracker
import analytics.EventLogger
import analytics.MultiAnalyticsTracker
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.auth.flow.AuthViewModel
import app.auth.flow.DeepLinkViewModel
import app.auth.flow.InviteLinkBuilder
import app.browser.BrowserConnection
import app.click.BioAuthLifecycleObserver
import app.config.ConfigErrorReporter
import app.config.ConfigPreferences
import app.config.RemoteConfigRepository
import app.core.AppVersionChecker
import app.deeplink.DestinationResolver
import app.device.DeviceIdRepository
import app.error.ErrorTracker
import app.otp.SdkDelegate
import app.paywall.PurchaseManager
import app.preregister.PreRegisterDeps
import app.remoteconfig.ConfigGateway
import app.remoteconfig.ConfigReader
import app.remoteconfig.DefaultStocksProvider
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.ShareLinkGenerator
import app.session.AuthDependencies
import app.session.AuthDependencies2
import app.session.SessionChecker
import app.session.SessionClearer
import app.session.SessionTokenProvider
import app.session.SessionUpdateDependencies
import app.session.SessionUpdater
import app.session.UserDependencies
import app.session2.BioAuthChecker
import app.session2.UsageTrackerDeps
import app.splash.SplashViewModel
import app.startup.LaunchQonversion
import app.startup.LoadIdealState
import app.theme.DefaultThemeSource
import app.theme.ThemeManager
import app.update.AppVersionRepository
import app.viewmodel.SplashViewModelFactory
import app.watchlist2.WatchlistRepository
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import help.contact.HelpDeskLauncher
import javax.inject.Provider
import locale.LocaleProvider
import session.SessionStore
import session.SessionServices
import session.UserServices
import vc.com.guru.app.GuruApp
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.splash.SplashActivity
import wallet2.BrasatorService
import wallet3.WalletPreferences
import wallet3.WalletRepository
import watchlist.SaveWatchlistUseCase
import watchlist.WatchlistStocksLoader
import workers.MapWorkerFactory

/**
 * The one AppComponent: it creates the app's objects by hand, one instance each for the whole app unless a view
 * model asks for a fresh one, and fills the inject targets.
 */
class AppGraph(private val app: GuruApp) : AppComponent {

    private val network = NetworkGraph(app)

    private val themeSource by lazy { DefaultThemeSource() }
    private val errorTracker by lazy { ErrorTracker() }
    private val configPreferences by lazy { ConfigPreferences(app) }
    private val remoteConfigRepository by lazy { RemoteConfigRepository(ConfigErrorReporter(errorTracker), configPreferences) }
    private val sessionStore by lazy { SessionStore(app, errorTracker) }
    private val sessionUpdater by lazy { SessionUpdater(sessionStore) }
    private val sessionServices by lazy {
        SessionServices(network.apiCaller, network.authService, network.authorizationService, network.migrationService)
    }
    private val deviceIdRepository by lazy { DeviceIdRepository(app, LocaleProvider()) }
    private val watchlistRepository by lazy { WatchlistRepository(network.apiCaller, network.watchlistApi) }
    private val favoriteStocksRepository by lazy { network.favoriteStocksRepository }
    private val eventLogger: EventLogger by lazy { MultiAnalyticsTracker(app, AppsFlyerTracker(app)) }
    private val purchaseManager by lazy { PurchaseManager(errorTracker, remoteConfigRepository).also { it.eventLogger = eventLogger } }
    private val browserConnection by lazy { BrowserConnection(app) }
    private val helpDeskLauncher by lazy { HelpDeskLauncher(app, ConfigReader(remoteConfigRepository), errorTracker) }
    private val sdkDelegate by lazy {
        // The partner id and redirect URI are fixed literals, as in the SDK module.
        SdkDelegate(MidaLiaSdkHandle(app, MidaLiaSdkEndpoints.prod, "YOUR_PARTNER_ID", Uri.parse("https://brokerapp.example/ideal")))
    }

    private val viewModels: Map<Class<out ViewModel?>, Provider<ViewModel>> = mapOf(
        SplashViewModel::class.java to Provider {
            SplashViewModel(
                ConfigGateway(remoteConfigRepository),
                AppVersionChecker(AppVersionRepository(network.apiCaller, network.appVersionService)),
                WatchlistStocksLoader(watchlistRepository),
                SaveFavoriteStocksUseCase(themeSource, favoriteStocksRepository, network.favoriteStockEntityMapper),
                AuthDependencies(themeSource, sessionServices),
                sessionUpdater,
                SaveWatchlistUseCase(themeSource, watchlistRepository),
                DefaultStocksProvider(remoteConfigRepository),
                UsageTrackerDeps(themeSource, remoteConfigRepository),
                AuthDependencies2(themeSource, sessionServices),
                deviceIdRepository,
                errorTracker,
                SessionUpdateDependencies(themeSource, sessionServices, sessionStore, sessionUpdater),
                FeatureEnabledChecker(remoteConfigRepository),
                GetAllFavoriteStocks(themeSource, favoriteStocksRepository),
                BrasatorService(themeSource, WalletRepository(network.apiCaller, network.profitApi)),
                SessionTokenProvider(sessionStore),
                purchaseManager,
            )
        },
        AuthViewModel::class.java to Provider {
            AuthViewModel(PreRegisterDeps(network.preRegisterRepository), SessionChecker(sessionStore), SessionTokenProvider(sessionStore))
        },
        DeepLinkViewModel::class.java to Provider {
            val links = object : InviteLinkBuilder.InviteLinkFactory {
                override fun create(campaignCode: String, urlToShare: String, onResult: (String) -> Unit) =
                    InviteLinkBuilder(app, campaignCode, urlToShare, onResult)
            }
            DeepLinkViewModel(DestinationResolver(app), errorTracker, AuthDependencies(themeSource, sessionServices), sessionUpdater, ShareLinkGenerator(links))
        },
    )
    private val viewModelFactory by lazy { SplashViewModelFactory(viewModels) }

    override fun provideNavigator() = MapWorkerFactory(emptyMap())

    override fun injectGuruApp(fragment: GuruApp) {
        fragment.idealSDKWrapper = sdkDelegate
        fragment.themeManager = ThemeManager(app)
        fragment.bioAuthObserver = BioAuthLifecycleObserver(app, browserConnection, BioAuthChecker(configPreferences))
        fragment.helpDeskLauncher = helpDeskLauncher
        fragment.launchQonversion = LaunchQonversion(app)
        fragment.loadIdealState = LoadIdealState(app)
    }

    override fun injectMainNavActivity(fragment: MainNavActivity) {
        fragment.viewModelFactory = viewModelFactory
        fragment.tracker = eventLogger
        fragment.helpDesk = helpDeskLauncher
        fragment.sessionClearer = SessionClearer(themeSource, sessionStore, WalletPreferences(app, network.moshi), sessionServices)
        fragment.userDependencies = UserDependencies(themeSource, UserServices(network.apiCaller, network.walletService))
    }

    override fun injectSplashActivity(fragment: SplashActivity) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }
}
