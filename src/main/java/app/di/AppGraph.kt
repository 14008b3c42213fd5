/*
 * Builds the app's object graph by hand and hands it out in two ways: a view model factory backed
 * by a class-to-provider map, and inject methods that set fields on the app, activities, fragments
 * and a service. Shared pieces are lazy properties, built on first use and then reused. Most
 * helpers handed to view models are created anew by each provider call. Construction runs only the
 * eager properties and builds the map, whose lambdas run later. Lazy delegates are fields too and
 * are set in declaration order, so only code that runs after construction may read a lazy property
 * declared further down.
 */
package app.di

import analytics.AppsFlyerTracker
import app.api.SafeApiCaller
import app.build.BuildConfigModule
import app.database.DatabaseModule
import app.ideal.IdealSdkModule
import app.build.BuildTypeResolver
import app.config.urls.UrlResolver
import app.di2.NetworkModuleFactory
import app.network.interceptors.DeviceIdInterceptor
import app.network.interceptors.IdealAuthInterceptor
import app.network.interceptors.TokenRefreshAuthenticator
import app.network.interceptors.UserAgentInterceptor
import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.update.AppVersionService
import app.watchlist2.WatchlistApi
import com.squareup.moshi.Moshi
import network.NetworkModule
import okhttp3.OkHttpClient
import preregister.PreRegisterApi
import preregister.PreRegisterRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.AuthService
import session.AuthorizationService
import session.MigrationService
import vc.com.guru.services.base.adapter.BigDecimalAdapter
import vc.com.guru.services.base.adapter.FullDateAdapter
import vc.com.guru.services.base.adapter.JSONObjectAdapter
import vc.com.guru.services.base.database.GuruDatabase
import wallet3.ProfitApi
import analytics.EventLogger
import analytics.MultiAnalyticsTracker
import android.content.Context
import android.net.Uri
import androidx.work.WorkerParameters
import app.data.IpAddressRepository
import app.paging.IpAddressDeps
import ipaddress.IpAddressService
import vc.com.guru.app.workmanager.ip.FetchIpAddressWorker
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
import app.session2.BioAuthChecker
import app.session2.UsageTrackerDeps
import app.splash.SplashViewModel
import app.startup.LaunchQonversion
import app.startup.LoadIdealState
import app.theme.DispatcherProvider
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
import vc.com.guru.app.GuruApp
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.app.splash.SplashActivity
import wallet2.BrasatorService
import wallet3.WalletPreferences
import wallet3.WalletRepository
import watchlist.SaveWatchlistUseCase
import watchlist.WatchlistStocksLoader
import workers.IpWorkerFactory
import workers.MapWorkerFactory
import app.api.ApiRepository
import app.api.ApiService
import app.assets.AssetJsonReader
import app.form.submit.ButtonStateMapper
import app.form.submit.RuntimeFormFragment
import app.preregister2.PreRegisterViewModel
import app.requests.AddOtpToRequest
import app.requests.HeadersProviderImpl
import app.requests.IdealHeadersProvider
import app.requests.RequestComponents
import app.session.SessionHolder
import app.ui.accountscreen.DefaultAuthStateHolder
import otp.BrokerOtpService
import otp.GetBrokerLoginStatus
import otp.GetBrokerLoginStatusWithOtpUseCase
import app.ui.accountscreen.AuthStatusViewModel
import ui.register.EvnoTixBridge
import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guru.app.register.preregister.PreRegisterActivity
import app.config.urls.HostSetting
import app.config.urls.OmsBaseHost
import app.build.BuildType
import app.format2.DateFormatter
import app.grpc.TradeServiceGrpc
import app.injection.TradeService
import app.orderhistory.HistoryDateFormat
import app.context.TickerPrefixMapper
import app.lots.AppInfoProvider
import app.logos.LogoUrlBuilder
import app.logos.ScreenDensityProvider
import app.orderdetails.OrderDetailViewModel
import app.trade.executed.SimpleTradeExecutedMapper
import app.trade.executed.SimpleTradeExecutedViewModel
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import app.orderdetails.OrderDetailsMapper
import app.paging.CancelOrderDeps
import app.paging.GetOrderDeps
import app.session2.SessionInfoBuilder
import app.stock.StockFetcher
import app.stock4.StockService
import app.stock4.StocksRepository
import broker.GetBrokerToken
import currency.NumberFormatter
import app.orderhistory.OrderHistoryViewModel
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeViewModel
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewViewModel
import app.trade.review.SimpleTradeCompleteViewModel
import app.trade.review.TradeCompleteStateMapper
import app.trade.review.TradeReviewInfoMapper
import app.trade.simple.StockTradeStateMapper
import app.lots.LotsFetcher
import app.providers.StockLotsDependencies
import app.stockinfo.StockInfoRepository
import app.stockinfo.StockInfoService
import app.context2.ContextHolder
import app.paging.SendOrderAction
import app.paging.OrderUseCaseDeps
import otp.OtpDeps
import otp.BrokerOtpResetUseCase
import app.dalravex.DalraVexViewModel
import app.dalravex.DalraVexMapper
import app.requests.LandingScreenInfoProvider
import app.context.AppContextHolder
import app.paging.OrderRepository
import app.stock.StockServices
import app.stock.TickerNameLookup
import io.grpc.android.AndroidChannelBuilder
import net.landevex.AuthHeaderInterceptor
import net.landevex.SessionTokenInterceptor
import time.SystemTimeProvider
import trade.mapper.OrderMapper
import app.context.ResourceProvider
import app.remote.TextDependencies
import app.remoteconfig.JsonConfigReader
import app.session2.ConfigRepositoryLink
import app.welcome.WelcomeViewModel
import app.factory.BankAccountMapper
import app.profile.AuthStateResolver
import app.profile.CardMapper
import app.profile.PermissionMapper
import app.profile.ProfileBuilderMapper
import app.profile.ProfileDeps
import app.profile.mapper.ProfileMapper
import app.profile.ui.ProfileViewModel
import app.session2.SessionJsonReader
import vc.com.guru.app.profile.NewProfileFragment
import aldavik.AldaVikViewModel
import app.lots.RemoteConfigReader
import app.remote.RemoteTextHolder
import vc.com.guru.app.welcome.aldavik.AldaVikFragment
import app.paywall.PaywallErrorReporter
import app.purchase.ConsumeParams
import app.purchase.FeatureGate
import app.purchase.QonversionProductsSource
import app.purchase.TipUberMapper
import app.purchase.TipsUberProductFilter
import app.tips.TipsViewModel
import app.tips.TipsViewStateMapper
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.subscriptionpremium.SubscriptionPremiumFragment
import subscriptionui.SubscriptionPremiumPresenter
import subscriptionui.SubscriptionPremiumViewStateMapper
import vc.com.guru.app.notification.PushMessagingService
import app.session2.NotificationDeps
import usersettings.UserSettingsRepository
import usersettings.UserSettingsService
import app.welcome.WelcomeViewStateMapper
import vc.com.guru.app.welcome.WelcomeFragment

import vc.com.guru.app.stocklist.StockListFragment
import vc.com.guru.app.bankaccount.statement.StatementFragment
import vc.com.guru.app.wallet.WalletFragment
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment
import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment
import vc.com.guru.app.wallet.transaction.stocklist.TransactionStocksListFragment
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.register.otp.StartOTPRegisterFragment
import vc.com.guru.app.register.suitability.SuitabilityActivity
import vc.com.guru.app.register.fullregister.FullRegisterActivity
import feature.register.RegisterViewModel
import app.crypto.CipherHolder
import app.crypto.KeystoreCipherProvider
import app.di2.AndroidKeyStoreProvider
import crypto.storage.FullRegisterRepository
import ui.fullregister.GetFullRegisterData
import ui.fullregister.SaveFullRegisterData
import vc.com.guru.app.register.registerterms.RegisterTermsActivity
import vc.com.guru.app.register.uploaddocument.UploadDocumentActivity
import app.aboutcompany.launch.RegisterTermsViewModel
import app.evnotix.EvnoTixViewModel
import repository.TermsRepository
import terms.TermsDependencies
import terms.TermsMapper
import terms.TermsService
import vc.com.guru.app.researches.ResearchArticlesFragment
import vc.com.guru.app.news.NewsListFragment
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment
import vc.com.guru.app.trade.orderdetails.helpinfo.OrderDetailsHelpInfoFragment
import app.navigation.DefaultScreenViewModel
import app.profile.bankdetails.DeleteAccountViewModel
import app.profile.bankdetails.ViewStateMapper as WarningStateMapper
import bankaccount2.RemoveBankAccountDeps
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsActivity
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.edit.EditAccountInfoActivity
import app.accountinfo.EditAccountInfoViewModel
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

import vc.com.guru.app.wallet.cei.PrivoNoFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeCompleteFragment
import vc.com.guru.app.profile.submenu.terms.RenroRelFragment

import vc.com.guru.app.watchlist.WatchlistViewModel
import app.stock.repository.StocksSyncer
import app.stock.repository.StocksRawMapper
import app.stock.repository.StockSourceDependencies
import app.stock.StockErrorReporter
import app.stock.data.StockEntityMapper
import favorites.DeleteFavoriteStock
import favorites.FavoriteStocksHolder
import favorites.WatchlistUseCases
import app.watchlist.PortfolioViewStateMapper
import app.watchlist.PositionFormatter
import app.watchlist.ReviewRequestHolder
import app.color.ColorProvider
import app.format.PercentFormatter
import app.context.PlaceholderProvider
import app.belmevel.BelmeVelFactory
import app.logos.AppContext
import app.session2.ConfigRepositoryHolder
import app.session2.ConfigRepositoryWrapper
import app.session2.ConfigRepositoryRelay
import app.lots.StockDataLoader
import app.stock2.StockDataSource
import app.stock2.StockDataMapper
import stock.StockDataDependencies
import stock.StockDataService
import pendency.GetUserPendency
import pendency.PendencyService
import wallet2.DataVisibilityProvider
import wallet2.DataVisibilityStore
import bankaccount2.FetchBankAccountInfoDependencies
import bankaccount2.AccountListSource
import app.bankaccount.BankAccountRepository
import bankaccount.BankAccountApi
import app.remote.FeatureDependencies
import premium.brasator.BrasatorAccessChecker
import premium.brasator.QonversionSubscription
import wallet.CalculateProfits

import ap.NewsRepository
import ap.NewsService
import newslist.NewsListViewModel
import newslist.NewsListViewStateMapper
import app.news.NewsItemMapper
import uk.NewsByQueryDependencies
import uk.NewsFetchDependencies
import uk.NewsMapper
import uk.ExplorerNewsConfig
import uk.GuruNewsFetchDependencies
import app.categories.CategoriesRepository
import app.categories.CategoriesService
import app.categories.CategoryListViewModel
import app.categories.CategoryListViewStateMapper
import app.stock3.StockDataLoader as CategoryStocksLoader
import app.explore.ExploreViewModel
import app.explore.ExploreViewModel2
import app.explore.ExploreViewModel3
import app.explore.ExploreViewStateMapper
import app.explore.ResearchesMapper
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
import research.ResearchDependencies
import app.research.ResearchStateMapper
import app.research.ResearchViewModel
import stock.ixlaro.IxlaRoApi
import stock.ixlaro.IxlaRoRepository
import app.stock.repository.StockRepository
import app.stocklist.ui.ViewStateMapper
import app.stocklist.ui.WatchlistViewModel2
import app.statement.TitleFormatter
import app.statement2.StatementDependencies
import app.statement2.StatementMapper
import app.bankaccount.BankAccountGateway
import vc.com.guru.app.bankaccount.statement.StatementViewModel

import vc.com.guru.app.explore.ExploreFragment

import app.component.AppModule
import app.component.AppModuleOptions
import app.di2.AltBlockingStubProvider
import io.grpc.ManagedChannel
import wallet3.WalletServiceClient
import app.addtransaction.AddTransactionViewModel
import app.addtransaction.AddTransactionStateMapper
import app.addtransaction.BrokerMapper
import app.provider.AddTransaction
import app.provider.BrokerRepository
import app.provider.EditTransaction
import app.provider.GetFavoriteBroker
import app.provider.UpdateFavoriteBroker
import currency.NumberConverter
import app.stocks.presentation.StocksListMapper
import app.stocks.presentation.StocksListViewModel

import app.priredor.PrireDorViewModel
import app.priredor.PrireDorViewStateMapper
import wallet2.UpdatePositionCoroutine
import wallet2.PositionDependencies
import app.stock.FetchStocksLambda
import app.stock.StocksContext
import vc.com.guru.app.wallet.positiondetails.PositionDetailsViewModel
import app.positiondetails.PositionDetailsMapper
import operations.GetOperationHistory
import operations.RemoveOperation
import wallet.operations.HistoryDependencies
import wallet.operations.OperationDependencies
import wallet2.WalletLoadAction
import wallet2.WalletLoaderDeps
import wallet2.WalletMapper
import wallet2.WalletConfigProvider
import wallet2.WalletConfigReader
import wallet2.WalletDependencies
import wallet.operations.ReviewDependencies
import app.wallet.tasks.WalletBottomSheetMapper
import app.wallet.tasks.WalletUiMapper
import vc.com.guru.app.wallet.WalletViewModel
import vc.com.guru.app.wallet.cei.PrivoNoViewModel
import wallet2.PrivoNoParams
import app.lots.EncryptRSA

import renrorel.RenroRelViewModel
import renrorel.RenroRelMapper
import renrorel.RenroRelService
import app.profile.RenroRelUseCase
import app.terms.RenroRelRepository

import app.bankaccount.register.BankAccountRegisterViewModel
import app.bankaccount.register.BankAccountRegisterFragment
import vc.com.guru.app.register.bankaccount.BankAccountRegisterActivity
import app.withdraw.ComposeDialog
import bankaccount2.WithdrawBankAccountDeps
import vc.com.guru.app.stockdetails.StockDetailsFragment
import bankaccount2.JsonBankAccountSource
import app.suitability.SuitabilityViewModel
import app.register.suitability.SuitabilityRequestFactory
import app.register.suitability.SuitabilityFormDependencies
import app.register.suitability2.SuitabilityRepository
import app.register.suitability2.SuitabilityFormService
import app.session.TokenJsonHolder
import app.withdraw.WithdrawViewModel
import app.factory.BalanceViewModel
import bankaccount2.FetchBankAccountsDependencies
import bankaccount2.BankAccountMapper as BankAccountsMapper
import app.profile.BrokerSelectorMapper
import app.profile.SubmenuDeps
import app.profile.ContextHolder as ActionAvailability
import app.profile.mapper.ProfileMenuViewModel
import app.menu2.InvestmentMenuPresenter
import app.menu4.ThemeSettingsMenu
import app.settings.viewmodel.SettingsViewModel
import app.session.UserDependencies
import app.session2.ConfigPreferencesHolder
import session.UserServices
import session.WalletService
import vc.com.guru.app.profile.submenu.brokersac.BrokerSacFragment
import vc.com.guru.app.profile.submenu.feedback.FeedbackFragment
import vc.com.guru.app.profile.submenu.investment.InvestmentFragment
import vc.com.guru.app.profile.submenu.settings.SettingsFragment
import vc.com.guru.app.profile.submenu.support.SupportFragment
import vc.com.guru.app.profile.submenu.theme.ThemeFragment

import vc.com.guru.app.stockdetails.StockDetailsViewModel
import stockdetails.ui.StockDetailsViewMapper
import favorites.FavoriteStockDependencies
import favorites.FavoriteStocksFactory
import app.stockchart.StockChartUseCase
import app.stockchart.StockChartMapper
import kp.StockChartRepository
import kp.StockChartService
import aboutcompany.AboutCompanyRepository
import aboutcompany.AboutCompanyService
import app.aboutcompany.domain.AboutCompanyFetcher
import app.aboutcompany.domain.AboutCompanyMapper
import app.stock.statistics.StockStatisticsMapper
import app.stock.statistics.StockStatisticsUseCase
import app.stocks2.StockStatisticsRepository
import app.stocks2.StockStatisticsService
import app.cydelor.domain.CydeLorFetcher
import cydelor.CydeLorRepository
import cydelor.CydeLorService
import app.providers.StockIndicatorsDependencies
import app.providers.FundIndicatorsDependencies
import app.providers.SecondProduct
import app.providers.FirstProduct
import app.paging.BalanceUseCaseDeps
import stock.CalculatedCustodyUseCase
import app.consensus.TalleViaUseCase
import app.consensus.ConsensusService
import app.tallevia.TalleViaRepository
import app.tallevia.TalleViaService
import app.profile2.MyAccountMenuViewModel
import vc.com.guru.app.profile.submenu.myaccountinfo.MyAccountInfoFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.personal.PersonalDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.residential.ResidentialDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.financial.FinancialDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.professional.ProfessionalDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.contact.ContactDataFragment
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.BankAccountsFragment
import vc.com.guru.app.profile.submenu.notifications.NotificationPreferencesFragment

import watchlist.WatchlistUseCases as WatchlistSync
import app.profile.BankAccountsDependencies
import app.menu3.MenuViewModel as BankAccountsMenuViewModel
import app.home.menu.MenuPresenter as PersonalDataMenuViewModel
import feature.menu.MenuViewModel as ResidentialDataMenuViewModel
import app.menu.MenuViewModel as ProfessionalDataMenuViewModel
import menu.ContactViewModel as ContactDataMenuViewModel
import dj.OrderDetailsMenuPresenter as FinancialDataMenuViewModel
import app.registration.fetch.MyAccountRepository
import app.registration.fetch.MyAccountService
import app.profile.PersonalDetailsUseCase
import app.profile.AddressFetchDeps
import app.profile.OccupationFetchDeps
import app.profile.ContactInfoUseCase
import app.profile.IncomeUseCase
import profile.notifications.NotificationPreferencesViewModel
import profile.notifications.NotificationViewStateMapper
import app.notifications.topics.NotificationTopicMapper
import app.notifications.topics.NotificationTopicToggler
import bp.NotificationPreferenceRepository
import notification.NotificationService

/**
 * The one AppComponent: it creates the app's objects by hand, one instance each for the whole app unless a view
 * model asks for a fresh one, and fills the inject targets.
 */
class AppGraph(private val app: GuruApp) : AppComponent {

    // Network: Moshi, the plain client and Retrofit come from the network module's provider; the signed-in client
    // adds the session header and the token refresh to the plain one.
    private val networkModule = NetworkModule()
    /**
     * Eager because urlResolver, the next eager property, needs it at once; the lazy clients, the
     * user agent interceptor and the trade host choice read it later. The factory's result is
     * cast, so anything but a String fails here, when the graph is created.
     */
    private val buildType = ModuleFactory(BuildConfigModule()).get() as String
    /**
     * One resolver serves the Retrofit base URLs, the logo URLs and the wallet channel, so all of
     * them follow the same build type.
     */
    private val urlResolver = UrlResolver(BuildTypeResolver(buildType))
    /**
     * The trailing number tells NetworkModuleFactory which product to build from the three
     * providers: 1 is cast to Moshi here, 2 to OkHttpClient below, and 0, 3, 4 and 5 to Retrofit.
     * The adapters reach errorTracker through providers, so the tracker is created only when the
     * factory asks for an adapter, not when the graph is built.
     */
    private val moshi by lazy {
        NetworkModuleFactory(networkModule, Provider { FullDateAdapter(LocaleProvider(), errorTracker) }, Provider { BigDecimalAdapter(errorTracker) }, Provider { JSONObjectAdapter() }, 1).get() as Moshi
    }
    /**
     * Carries the device id and user agent interceptors but no session header. Config, sign-in and
     * the signed-in client, as its base, all start from it, and building it is what first creates
     * deviceIdRepository.
     */
    private val plainClient by lazy {
        NetworkModuleFactory(networkModule, Provider { buildType }, Provider { DeviceIdInterceptor(deviceIdRepository) }, Provider { UserAgentInterceptor(buildType, app) }, 2).get() as OkHttpClient
    }
    /**
     * newBuilder shares the plain client's connection pool and dispatcher and keeps its
     * interceptors, then appends the session interceptor after them. OkHttp consults the
     * authenticator when a response asks for authentication (401). The authenticator and the
     * interceptor read the same sessionStore, so a token the authenticator stores is what later
     * requests carry.
     */
    private val client by lazy {
        plainClient.newBuilder()
            .addInterceptor(IdealAuthInterceptor(sessionStore, sdkDelegate, BuildTypeResolver(buildType)))
            .authenticator(TokenRefreshAuthenticator(sessionStore, authService, errorTracker))
            .build()
    }
    /**
     * Not cached: every call builds a new Retrofit. The lazies below call it once each, while
     * stockDataLoader and the trade review provider build an id-5 instance every time they run,
     * for example three separate ones when the watchlist, position details and wallet view models
     * are all created.
     */
    private fun retrofit(id: Int, client: OkHttpClient) =
        NetworkModuleFactory(networkModule, Provider { MoshiConverterFactory.create(moshi) }, Provider { urlResolver }, Provider { client }, id).get() as Retrofit
    /**
     * Id 0 on the plain client. Only the app version check uses it, so its requests carry no
     * session header and no token refresh.
     */
    private val configApi by lazy { retrofit(0, plainClient) }
    // Sign-in goes out on the plain client: the token refresh itself calls it.
    private val authService by lazy { retrofit(4, plainClient).create(AuthService::class.java) }
    /**
     * Id 3 on the signed-in client. Nearly every service in this graph is created from it, so
     * their requests get the session header and pass through the token authenticator.
     */
    private val api by lazy { retrofit(3, client) }
    /**
     * One caller for every repository, built on errorTracker and moshi, so failures from all of
     * them reach the same tracker.
     */
    private val apiCaller by lazy { SafeApiCaller(errorTracker, moshi) }
    /**
     * DatabaseModule builds the database in its constructor, so the lazy wrapper delays opening
     * the database until the first repository asks for it.
     */
    private val database by lazy { ModuleFactory(DatabaseModule(app)).get() as GuruDatabase }

    /**
     * Eager and cast to DispatcherProvider. Nearly every use case and view model below takes this
     * one instance, which the trade use cases know by the alias CoroutineDispatchers.
     */
    private val themeSource = ModuleFactory(ThemeModule()).get() as DispatcherProvider
    /**
     * One tracker shared by the Moshi adapters, the api caller, the token authenticator, the
     * config readers and the mappers. Because it is lazy it appears on first use, whichever of
     * those comes first.
     */
    private val errorTracker by lazy { ErrorTracker() }
    /**
     * The one ConfigPreferences: the remote config repository, the settings holder and the
     * bio-auth checker used by settings and by the app's lifecycle observer all wrap this
     * instance.
     */
    private val configPreferences by lazy { ConfigPreferences(app) }
    /**
     * Every config reader, feature checker and holder below wraps this one instance, so all of
     * them read the same configuration and the same preferences.
     */
    private val remoteConfigRepository by lazy { RemoteConfigRepository(ConfigErrorReporter(errorTracker), configPreferences) }
    /**
     * Read by the HTTP session interceptor, the token authenticator, the gRPC header interceptor
     * on both channels and every session helper, so all of them act on one session.
     */
    private val sessionStore by lazy { SessionStore(app, errorTracker) }
    /**
     * Shared by splash, deep link, pre-registration and the session update dependencies, so every
     * session update goes through one instance over sessionStore.
     */
    private val sessionUpdater by lazy { SessionUpdater(sessionStore) }
    /**
     * Mixes the sign-in service, which sits on the plain client, with the authorization and
     * migration services on the signed-in client.
     */
    private val sessionServices by lazy {
        SessionServices(apiCaller, authService, api.create(AuthorizationService::class.java), api.create(MigrationService::class.java))
    }
    /**
     * Shared by the plain client's device id interceptor, the gRPC header interceptor, splash and
     * the push service's NotificationDeps, so all of them report the same device id.
     */
    private val deviceIdRepository by lazy { DeviceIdRepository(app, LocaleProvider()) }
    /**
     * One watchlist repository on the signed-in API for splash, both watchlist view models and
     * stock details; every save path writes through it.
     */
    private val watchlistRepository by lazy { WatchlistRepository(apiCaller, api.create(WatchlistApi::class.java)) }
    /**
     * Favourites live in the database. Every favourite use case below gets this one repository
     * over its data source, so an add in stock details shows in the watchlist.
     */
    private val favoriteStocksRepository by lazy { FavoriteStocksRepository(database.favoriteStocksDataSource()) }
    /**
     * One logger for the whole app; purchaseManager and every inject method below receive this
     * same instance.
     */
    private val eventLogger: EventLogger by lazy { MultiAnalyticsTracker(app, AppsFlyerTracker(app)) }
    /**
     * eventLogger is set inside also, before the lazy hands the instance out, so no user ever sees
     * it without a logger. The tips fragment receives this same object as qonversion.
     */
    private val purchaseManager by lazy { PurchaseManager(errorTracker, remoteConfigRepository).also { it.eventLogger = eventLogger } }
    /**
     * Only the app's bio-auth lifecycle observer uses it.
     */
    private val browserConnection by lazy { BrowserConnection(app) }
    /**
     * One launcher, handed to both the app and the main activity.
     */
    private val helpDeskLauncher by lazy { HelpDeskLauncher(app, ConfigReader(remoteConfigRepository), errorTracker) }
    /**
     * One SDK delegate for the app: the HTTP auth interceptor, the gRPC session token interceptor,
     * every OTP service, every broker status check and the app itself all receive this instance.
     */
    private val sdkDelegate by lazy {
        // The partner id and redirect URI are fixed literals, as in the SDK module.
        val endpoints = ModuleFactory(IdealSdkModule()).get() as MidaLiaSdkEndpoints
        SdkDelegate(MidaLiaSdkHandle(app, endpoints, "YOUR_PARTNER_ID", Uri.parse("https://brokerapp.example/ideal")))
    }

    // Forms: requests to the paths a form names, with the broker's headers and one-time code where it asks for them.
    private val apiRepository by lazy { ApiRepository(apiCaller, api.create(ApiService::class.java), app) }
    /**
     * Shared with addOtp and apiRepository by every HeadersProviderImpl and RequestComponents
     * below.
     */
    private val idealHeaders by lazy { IdealHeadersProvider(sdkDelegate) }
    /**
     * The one-time-code step wraps a BrokerOtpService over sdkDelegate. View models that need the
     * service directly build their own over the same delegate.
     */
    private val addOtp by lazy { AddOtpToRequest(BrokerOtpService(themeSource, sdkDelegate)) }
    // Trading: the broker's order service on the OMS host (port 8080), with the session headers and the broker's token.
    private val tradeService by lazy {
        // Release builds use the OmsHost; every other build type uses the QaOmsHost.
        val host = if (BuildTypeResolver(buildType).resolve() == BuildType.Release) OmsBaseHost.OmsHost else OmsBaseHost.QaOmsHost
        // Only the port follows HostSetting: it stays 8080 unless the property supplies a third
        // part.
        val builder = AndroidChannelBuilder.forAddress(host.host, HostSetting.grpcPort(8080))
        // Plaintext when the property is set or the QA host was chosen, TLS otherwise. Example: a
        // release build with no property gets TLS on port 8080, and a debug build gets plaintext
        // on the QA host.
        if (HostSetting.isSet || host == OmsBaseHost.QaOmsHost) builder.usePlaintext() else builder.useTransportSecurity()
        // gRPC runs channel interceptors in reverse order of registration, so
        // SessionTokenInterceptor sees each call before AuthHeaderInterceptor. context(app) lets
        // the Android channel watch network changes and reconnect.
        val channel = builder.intercept(AuthHeaderInterceptor(sessionStore, deviceIdRepository), SessionTokenInterceptor(sdkDelegate)).context(app).build()
        // One trade service, and so one channel, for order details, history, sending, cancelling
        // and the balance shown on stock details.
        TradeService(TradeServiceGrpc.newStub(channel), errorTracker, themeSource)
    }
    // The wallet: the portfolio service on the wallet host's gRPC channel, with the session headers.
    private val walletChannel by lazy {
        // Built from its own AppModule with the session header interceptor, the app context and
        // urlResolver. walletClient below builds a second AppModule to get its stub over this
        // channel.
        NetworkModuleFactory(AppModule(AppModuleOptions()), Provider { AuthHeaderInterceptor(sessionStore, deviceIdRepository) }, Provider<Context> { app }, Provider { urlResolver }).get() as ManagedChannel
    }
    /**
     * Shared by the add-transaction, position, wallet and PrivoNo view models, so they all use the
     * one wallet channel and its headers.
     */
    private val walletClient by lazy { WalletServiceClient(AltBlockingStubProvider(AppModule(AppModuleOptions()), Provider { walletChannel }).get()) }
    /**
     * Each call builds a new loader with its own StockDataSource and a fresh id-5 Retrofit on the
     * signed-in client. The watchlist, position details and wallet view models therefore each get
     * a separate one.
     */
    private fun stockDataLoader() = StockDataLoader(themeSource,
        StockDataSource(themeSource, StockDataDependencies(apiCaller, retrofit(5, client).create(StockDataService::class.java)), StockDataMapper(errorTracker, PlaceholderProvider())))
    // Shared by the market, wallet and bank screens' view models: one each for the app.
    private val logos by lazy { LogoUrlBuilder(TickerPrefixMapper(), urlResolver, ScreenDensityProvider(app)) }
    /**
     * Joins the stock service with the database's stock store. The stock fetcher, the syncer,
     * StockRepository and FetchStocksLambda all share it, so they read the same cached stocks.
     */
    private val stocks by lazy { StocksRepository(apiCaller, api.create(StockService::class.java), database.stockRepository()) }
    /**
     * One syncer shared by both watchlist view models and the stock list. Its raw mapper reports
     * through the same errorTracker.
     */
    private val stocksSyncer by lazy {
        StocksSyncer(themeSource, stocks, StocksRawMapper(StockSourceDependencies(themeSource, stocks, StockErrorReporter(errorTracker))), StockEntityMapper())
    }
    /**
     * Shared by the watchlist, the bank accounts menu, balance, account deletion and the withdraw
     * dialog. The statement screen builds its own BankAccountGateway on the same API instead.
     */
    private val bankAccounts by lazy { BankAccountRepository(apiCaller, api.create(BankAccountApi::class.java)) }
    /**
     * Backs data visibility, the favourite broker and the session clearer, so clearing a session
     * and the wallet's settings act on the same store.
     */
    private val walletPreferences by lazy { WalletPreferences(app, moshi) }
    /**
     * One news repository for the news list, explore and stock details view models.
     */
    private val news by lazy { NewsRepository(apiCaller, api.create(NewsService::class.java)) }
    /**
     * Reads stocks from the database only. The executed-trade screen and the order history's
     * ticker lookup use it.
     */
    private val stockServices by lazy { StockServices(themeSource, database.stockRepository()) }

    // The form requests of the suitability and withdraw flows, with the broker's headers and one-time code.
    private fun suitabilityRequests() = SuitabilityRequestFactory(themeSource, apiRepository, HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
        moshi, idealHeaders, BrokerOtpService(themeSource, sdkDelegate))

    /**
     * Eager, since the object only captures app. Each create builds a new InviteLinkBuilder for
     * one link and delivers the result through onResult; the share-link generators of deep link
     * and stock details both use it.
     */
    private val inviteLinks = object : InviteLinkBuilder.InviteLinkFactory {
        override fun create(campaignCode: String, urlToShare: String, onResult: (String) -> Unit) =
            InviteLinkBuilder(app, campaignCode, urlToShare, onResult)
    }

    // Whether the user is signed in to the broker, and with a token on this device.
    private fun brokerStatus(): AuthStatusViewModel {
        // One login-status use case feeds both the plain check and the one-time-code check, so
        // both read the same sdkDelegate.
        val loginStatus = GetBrokerLoginStatus(sdkDelegate)
        // Built directly, not taken from viewModels, so every caller, EvnoTixBridge included, gets
        // its own instance.
        return AuthStatusViewModel(loginStatus, GetBrokerLoginStatusWithOtpUseCase(loginStatus, sdkDelegate), sdkDelegate)
    }

    /**
     * The map is built at construction, but each Provider runs only on get, which builds a new
     * view model and new helpers and reuses the shared lazies above. That delay is why a lambda
     * may read textDependencies, whose delegate is set after this map. Constructor arguments are
     * positional, so their order must follow each view model's constructor exactly.
     */
    private val viewModels: Map<Class<out ViewModel?>, Provider<ViewModel>> = mapOf(
        NotificationPreferencesViewModel::class.java to Provider {
            // One preferences repository feeds both the topic mapper and the toggler, so a toggle
            // and the next mapping go through the same data source.
            val preferences = NotificationPreferenceRepository(apiCaller, api.create(NotificationService::class.java), themeSource)
            NotificationPreferencesViewModel(submenuDeps(), ProfileMapper(), profileAuthState(), NotificationTopicMapper(themeSource, preferences),
                NotificationTopicToggler(themeSource, preferences), NotificationViewStateMapper())
        },
        PersonalDataMenuViewModel::class.java to Provider {
            // The five account data menus share one shape: mapper, auth state, a fetch use case
            // over a fresh MyAccountRepository, and the feature checker.
            PersonalDataMenuViewModel(ProfileMapper(), profileAuthState(), PersonalDetailsUseCase(themeSource, myAccountRepository()), FeatureEnabledChecker(remoteConfigRepository))
        },
        ResidentialDataMenuViewModel::class.java to Provider {
            ResidentialDataMenuViewModel(ProfileMapper(), profileAuthState(), AddressFetchDeps(themeSource, myAccountRepository()), FeatureEnabledChecker(remoteConfigRepository))
        },
        FinancialDataMenuViewModel::class.java to Provider {
            FinancialDataMenuViewModel(ProfileMapper(), profileAuthState(), IncomeUseCase(themeSource, myAccountRepository()), FeatureEnabledChecker(remoteConfigRepository))
        },
        ProfessionalDataMenuViewModel::class.java to Provider {
            ProfessionalDataMenuViewModel(ProfileMapper(), profileAuthState(), OccupationFetchDeps(themeSource, myAccountRepository()), FeatureEnabledChecker(remoteConfigRepository))
        },
        ContactDataMenuViewModel::class.java to Provider {
            ContactDataMenuViewModel(ProfileMapper(), profileAuthState(), ContactInfoUseCase(themeSource, myAccountRepository()), FeatureEnabledChecker(remoteConfigRepository))
        },
        BankAccountsMenuViewModel::class.java to Provider {
            // Unlike the other account menus, its data comes from the shared bankAccounts
            // repository.
            BankAccountsMenuViewModel(ProfileMapper(), profileAuthState(),
                BankAccountsDependencies(themeSource, FetchBankAccountsDependencies(themeSource, bankAccounts, BankAccountsMapper())))
        },
        MyAccountMenuViewModel::class.java to Provider { MyAccountMenuViewModel(submenuDeps(), ProfileMapper(), profileAuthState(), brokerStatus()) },
        ProfileMenuViewModel::class.java to Provider { ProfileMenuViewModel(submenuDeps(), ProfileMapper(), profileAuthState()) },
        InvestmentMenuPresenter::class.java to Provider {
            // The investment menu also gets BrokerOtpResetUseCase over the shared sdkDelegate.
            InvestmentMenuPresenter(submenuDeps(), ProfileMapper(), profileAuthState(), BrokerOtpResetUseCase(sdkDelegate))
        },
        ThemeSettingsMenu::class.java to Provider { ThemeSettingsMenu(submenuDeps(), ProfileMapper(), profileAuthState(), ThemeManager(app)) },
        SettingsViewModel::class.java to Provider {
            // ConfigPreferencesHolder and BioAuthChecker wrap the same configPreferences that the
            // app's BioAuthLifecycleObserver reads, so a setting changed here is what that
            // observer sees.
            SettingsViewModel(submenuDeps(), ProfileMapper(), profileAuthState(), ConfigPreferencesHolder(configPreferences),
                BioAuthChecker(configPreferences), UserDependencies(themeSource, UserServices(apiCaller, api.create(WalletService::class.java))))
        },
        SubscriptionPremiumPresenter::class.java to Provider {
            // Reads its content as JSON from remote config and shares purchaseManager with the
            // tips fragment.
            SubscriptionPremiumPresenter(JsonConfigReader(remoteConfigRepository, moshi, errorTracker), SubscriptionPremiumViewStateMapper(), purchaseManager)
        },
        SplashViewModel::class.java to Provider {
            // Only the app version check goes out through configApi on the plain client; the other
            // services use the signed-in client. sessionUpdater, deviceIdRepository, errorTracker
            // and purchaseManager are the shared instances, and everything else here is new for
            // each splash view model.
            SplashViewModel(
                ConfigGateway(remoteConfigRepository),
                AppVersionChecker(AppVersionRepository(apiCaller, configApi.create(AppVersionService::class.java))),
                WatchlistStocksLoader(watchlistRepository),
                SaveFavoriteStocksUseCase(themeSource, favoriteStocksRepository, FavoriteStockEntityMapper()),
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
                BrasatorService(themeSource, WalletRepository(apiCaller, api.create(ProfitApi::class.java))),
                SessionTokenProvider(sessionStore),
                purchaseManager,
            )
        },
        AuthViewModel::class.java to Provider {
            // Three session helpers over the one sessionStore; pre-registration calls go through
            // the signed-in API.
            AuthViewModel(PreRegisterDeps(PreRegisterRepository(apiCaller, api.create(PreRegisterApi::class.java)), sessionStore), SessionChecker(sessionStore), SessionTokenProvider(sessionStore))
        },
        DeepLinkViewModel::class.java to Provider {
            // Resolves destinations against the app context and builds share links through
            // inviteLinks.
            DeepLinkViewModel(DestinationResolver(app), errorTracker, AuthDependencies(themeSource, sessionServices), sessionUpdater, ShareLinkGenerator(inviteLinks))
        },
        PreRegisterViewModel::class.java to Provider {
            // The form view models below repeat this set: a button state mapper, plus
            // HeadersProviderImpl and RequestComponents over apiRepository, idealHeaders and
            // addOtp, with an AssetJsonReader over the app's assets.
            PreRegisterViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                sessionUpdater,
                SessionHolder(sessionStore),
                FeatureEnabledChecker(remoteConfigRepository),
            )
        },
        DefaultAuthStateHolder::class.java to Provider { DefaultAuthStateHolder() },
        EvnoTixBridge::class.java to Provider { EvnoTixBridge(brokerStatus()) },
        SimpleTradeExecutedViewModel::class.java to Provider {
            // Uses the shared logos builder and the database-only stockServices.
            SimpleTradeExecutedViewModel(
                SimpleTradeExecutedMapper(logos, NumberFormatter(LocaleProvider())),
                stockServices,
            )
        },
        OrderDetailViewModel::class.java to Provider {
            // Session info combines app info, the broker token and the IP address. Each new
            // IpAddressRepository opens the same "ip_address" preferences file, so a cached
            // address is shared by the trade screens, stock details and the worker.
            val sessionInfo = SessionInfoBuilder(AppInfoProvider(app), GetBrokerToken(sdkDelegate),
                IpAddressDeps(themeSource, IpAddressRepository(app, apiCaller, api.create(IpAddressService::class.java))))
            // Reading and cancelling an order both go through the one tradeService, so they share
            // its channel and headers.
            OrderDetailViewModel(
                OrderDetailsMapper(logos, NumberFormatter(LocaleProvider()), DateFormatter(LocaleProvider(), SystemTimeProvider())),
                StockFetcher(themeSource, stocks),
                GetOrderDeps(themeSource, tradeService, OrderMapper()),
                CancelOrderDeps(themeSource, tradeService, sessionInfo),
                BrokerOtpService(themeSource, sdkDelegate),
                brokerStatus(),
            )
        },
        OrderHistoryViewModel::class.java to Provider {
            // Ticker names come from the database through stockServices, not from the network.
            OrderHistoryViewModel(
                HistoryDateFormat(DateFormatter(LocaleProvider(), SystemTimeProvider())),
                OrderRepository(themeSource, tradeService, OrderMapper(), TickerNameLookup(stockServices)),
                brokerStatus(),
            )
        },
        // The simple trade: quantity (lots polled), review (quotes and lots polled), sending (broker code, order, status).
        SimpleStockTradeViewModel::class.java to Provider {
            // Lots come from a fresh StockInfoRepository on the signed-in API. themeSource is
            // passed both to the lots fetcher and to the view model.
            SimpleStockTradeViewModel(
                StockTradeStateMapper(NumberFormatter(LocaleProvider()), ContextHolder(app), ColorProvider(), PercentFormatter(LocaleProvider()), PlaceholderProvider()),
                LotsFetcher(themeSource, StockLotsDependencies(themeSource, StockInfoRepository(apiCaller, api.create(StockInfoService::class.java)))),
                themeSource,
                NumberConverter(),
                brokerStatus(),
            )
        },
        SimpleTradeReviewViewModel::class.java to Provider {
            // Builds its own StockDataSource, and with it another id-5 Retrofit, each time this
            // provider runs.
            SimpleTradeReviewViewModel(
                themeSource,
                LotsFetcher(themeSource, StockLotsDependencies(themeSource, StockInfoRepository(apiCaller, api.create(StockInfoService::class.java)))),
                StockDataSource(themeSource, StockDataDependencies(apiCaller, retrofit(5, client).create(StockDataService::class.java)), StockDataMapper(errorTracker, PlaceholderProvider())),
                TradeReviewInfoMapper(NumberFormatter(LocaleProvider()), logos),
            )
        },
        SimpleTradeCompleteViewModel::class.java to Provider {
            // Sending uses the same session info as order details plus OtpDeps, and GetOrderDeps
            // reads over the same tradeService.
            val sessionInfo = SessionInfoBuilder(AppInfoProvider(app), GetBrokerToken(sdkDelegate),
                IpAddressDeps(themeSource, IpAddressRepository(app, apiCaller, api.create(IpAddressService::class.java))))
            SimpleTradeCompleteViewModel(
                TradeCompleteStateMapper(),
                SendOrderAction(OrderUseCaseDeps(themeSource, tradeService, sessionInfo, OtpDeps(sdkDelegate), OrderMapper())),
                GetOrderDeps(themeSource, tradeService, OrderMapper()),
                errorTracker,
                BrokerOtpResetUseCase(sdkDelegate),
                BrokerOtpService(themeSource, sdkDelegate),
            )
        },
        DalraVexViewModel::class.java to Provider {
            // The landing content is read as JSON from remote config.
            DalraVexViewModel(DalraVexMapper(AppContextHolder(app)), LandingScreenInfoProvider(remoteConfigRepository, moshi, errorTracker))
        },
        WatchlistViewModel::class.java to Provider {
            // One formatter serves both the portfolio mapper and the PositionFormatter inside it.
            val numbers = NumberFormatter(LocaleProvider())
            // Passed both directly and inside BrasatorAccessChecker, so the two read the same
            // resolver.
            val authState = AuthStateResolver(SessionJsonReader(sessionStore), GetBrokerLoginStatus(sdkDelegate))
            // Twenty-three positional arguments. The visibility provider and store each wrap
            // walletPreferences, and the store gets its own separate provider. authState and
            // stockDataLoader's output are the only values built just for this call.
            WatchlistViewModel(
                themeSource,
                stocksSyncer,
                DeleteFavoriteStock(themeSource, favoriteStocksRepository),
                FavoriteStocksHolder(themeSource, favoriteStocksRepository, FavoriteStockEntityMapper()),
                SaveWatchlistUseCase(themeSource, watchlistRepository),
                SessionChecker(sessionStore),
                PortfolioViewStateMapper(ColorProvider(), numbers, PercentFormatter(LocaleProvider()), PlaceholderProvider(), logos, BelmeVelFactory(logos),
                    AppContext(app), DateFormatter(LocaleProvider(), SystemTimeProvider()), PositionFormatter(numbers, PlaceholderProvider())),
                ConfigRepositoryHolder(remoteConfigRepository),
                stockDataLoader(),
                ReviewRequestHolder(remoteConfigRepository),
                GetUserPendency(themeSource, apiCaller, api.create(PendencyService::class.java)),
                DataVisibilityProvider(walletPreferences),
                DataVisibilityStore(walletPreferences, DataVisibilityProvider(walletPreferences)),
                BrasatorService(themeSource, WalletRepository(apiCaller, api.create(ProfitApi::class.java))),
                WatchlistUseCases(themeSource, ConfigRepositoryWrapper(remoteConfigRepository), ConfigRepositoryRelay(remoteConfigRepository), DefaultStocksProvider(remoteConfigRepository),
                    SaveFavoriteStocksUseCase(themeSource, favoriteStocksRepository, FavoriteStockEntityMapper()), GetAllFavoriteStocks(themeSource, favoriteStocksRepository)),
                FeatureEnabledChecker(remoteConfigRepository),
                FetchBankAccountInfoDependencies(themeSource, bankAccounts, AccountListSource(), SessionJsonReader(sessionStore)),
                authState,
                JsonConfigReader(remoteConfigRepository, moshi, errorTracker),
                StockFetcher(themeSource, stocks),
                FeatureDependencies(FeatureEnabledChecker(remoteConfigRepository)),
                BrasatorAccessChecker(QonversionSubscription(purchaseManager), authState),
                CalculateProfits(),
            )
        },
        NewsListViewModel::class.java to Provider {
            // Search by query and the plain fetch each get their own NewsMapper but share the news
            // repository.
            NewsListViewModel(
                themeSource,
                NewsListViewStateMapper(NewsItemMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), PlaceholderProvider())),
                NewsByQueryDependencies(themeSource, news, NewsMapper(errorTracker)),
                NewsFetchDependencies(themeSource, news, NewsMapper(errorTracker)),
            )
        },
        CategoryListViewModel::class.java to Provider {
            // Builds a new CategoriesRepository on the signed-in API for each view model.
            CategoryListViewModel(
                CategoryStocksLoader(themeSource, CategoriesRepository(apiCaller, api.create(CategoriesService::class.java)), StockDataMapper(errorTracker, PlaceholderProvider())),
                CategoryListViewStateMapper(ColorProvider(), NumberFormatter(LocaleProvider()), PercentFormatter(LocaleProvider()), PlaceholderProvider(), logos, BelmeVelFactory(logos)),
            )
        },
        ExploreViewModel3::class.java to Provider {
            // One movers repository feeds both the list use case and the filters use case.
            val movers = IxlaRoRepository(apiCaller, api.create(IxlaRoApi::class.java))
            // ExploreViewModel and ExploreViewModel2 are built inline here, not taken from the
            // map.
            ExploreViewModel3(
                themeSource,
                ExploreViewStateMapper(
                    NewsItemMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), PlaceholderProvider()), StockCardItemViewEntityMapper(),
                    ResourceProvider(app), logos,
                    PercentFormatter(LocaleProvider()), NumberFormatter(LocaleProvider()), PlaceholderProvider()
                ),
                StringHolder(ResourceProvider(app)),
                IxlaRoUseCase(themeSource, movers, StockDataMapper(errorTracker, PlaceholderProvider())),
                NewsFetchDependencies(themeSource, news, NewsMapper(errorTracker)),
                ExplorerNewsConfig(remoteConfigRepository),
                CategoriesLoader(themeSource, CategoriesRepository(apiCaller, api.create(CategoriesService::class.java))),
                ExploreViewModel(ResearchesMapper(LogoRequest(app, urlResolver, ScreenDensityProvider(app))), GetResearchesUseCase(ResearchRepository(apiCaller, api.create(ResearchService::class.java)))),
                ExploreViewModel2(GuruNewsFetchDependencies(themeSource, news, NewsMapper(errorTracker)), StoriesMapper()),
                IxlaRoFiltersUseCase(themeSource, movers, IxlaRoFiltersMapper()),
            )
        },
        ResearchViewModel::class.java to Provider {
            // Research articles over a fresh ResearchRepository; explore builds a separate one.
            ResearchViewModel(ResearchDependencies(themeSource, ResearchRepository(apiCaller, api.create(ResearchService::class.java))), ResearchStateMapper())
        },
        WatchlistViewModel2::class.java to Provider {
            // StockRepository joins the shared stocks and stocksSyncer, so this list and the
            // watchlist sync through the same syncer.
            WatchlistViewModel2(
                StockRepository(themeSource, stocks, stocksSyncer),
                GetAllFavoriteStocks(themeSource, favoriteStocksRepository),
                SaveFavoriteStocksUseCase(themeSource, favoriteStocksRepository, FavoriteStockEntityMapper()),
                SaveWatchlistUseCase(themeSource, watchlistRepository),
                ViewStateMapper(),
            )
        },
        StatementViewModel::class.java to Provider {
            // The statement reads through its own BankAccountGateway rather than the shared
            // bankAccounts repository.
            StatementViewModel(
                TitleFormatter(DateFormatter(LocaleProvider(), SystemTimeProvider()), NumberFormatter(LocaleProvider())),
                StatementDependencies(themeSource, BankAccountGateway(apiCaller, api.create(BankAccountApi::class.java)), StatementMapper()),
            )
        },
        AddTransactionViewModel::class.java to Provider {
            // Every wallet call goes through walletClient, and the favourite broker is read and
            // written through walletPreferences.
            AddTransactionViewModel(
                AddTransactionStateMapper(logos, NumberFormatter(LocaleProvider()), NumberConverter()),
                BrokerRepository(themeSource, walletClient), BrokerMapper(), AddTransaction(themeSource, walletClient), EditTransaction(themeSource, walletClient),
                GetFavoriteBroker(walletPreferences), UpdateFavoriteBroker(walletPreferences),
            )
        },
        StocksListViewModel::class.java to Provider {
            // Shares stocks and stocksSyncer with the watchlist list.
            StocksListViewModel(StocksListMapper(), StockRepository(themeSource, stocks, stocksSyncer))
        },
        PrireDorViewModel::class.java to Provider {
            // Position updates go over the wallet channel; stock lookups use the shared stocks
            // repository.
            PrireDorViewModel(
                PrireDorViewStateMapper(logos, NumberFormatter(LocaleProvider()), NumberConverter()),
                UpdatePositionCoroutine(PositionDependencies(themeSource, walletClient)),
                FetchStocksLambda(StocksContext(themeSource, stocks)),
                errorTracker,
            )
        },
        PositionDetailsViewModel::class.java to Provider {
            // Operation history, removal and wallet loading all share walletClient; stock data
            // comes from a new loader.
            PositionDetailsViewModel(
                PositionDetailsMapper(BelmeVelFactory(logos), ColorProvider()),
                GetOperationHistory(HistoryDependencies(themeSource, walletClient)),
                RemoveOperation(OperationDependencies(themeSource, walletClient)),
                themeSource,
                WalletLoadAction(WalletLoaderDeps(themeSource, walletClient, WalletMapper())),
                stockDataLoader(),
                SessionChecker(sessionStore),
            )
        },
        WalletViewModel::class.java to Provider {
            // Two of the config holder types come from the wallet2 package and are named in full
            // to keep them apart from the app.session2 ones imported above.
            WalletViewModel(
                themeSource, WalletUiMapper(ColorProvider(), logos), WalletBottomSheetMapper(), SessionChecker(sessionStore),
                WalletLoaderDeps(themeSource, walletClient, WalletMapper()), ReviewDependencies(themeSource, walletClient), stockDataLoader(),
                wallet2.ConfigRepositoryHolder(remoteConfigRepository), WalletConfigReader(remoteConfigRepository),
                DataVisibilityProvider(walletPreferences), DataVisibilityStore(walletPreferences, DataVisibilityProvider(walletPreferences)),
                WalletDependencies(themeSource, walletClient), wallet2.ConfigRepositoryWrapper(remoteConfigRepository), WalletConfigProvider(remoteConfigRepository),
                JsonConfigReader(remoteConfigRepository, moshi, errorTracker),
            )
        },
        // The CEI password goes out RSA-encrypted with the public key of the setting guru.cei.key (Base64 X.509).
        PrivoNoViewModel::class.java to Provider {
            // The key property is read each time this provider runs, not when the graph is built.
            PrivoNoViewModel(PrivoNoParams(themeSource, walletClient, EncryptRSA(System.getProperty("guru.cei.key", ""))))
        },
        RenroRelViewModel::class.java to Provider {
            // A fresh RenroRelRepository on the signed-in API, plus its own broker status.
            RenroRelViewModel(RenroRelMapper(ProfileMapper()), RenroRelUseCase(themeSource, RenroRelRepository(apiCaller, api.create(RenroRelService::class.java))), brokerStatus())
        },
        BankAccountRegisterViewModel::class.java to Provider {
            // Besides the form set, reads the landing content from remote config and bank data
            // through JsonBankAccountSource over the app's assets.
            BankAccountRegisterViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                brokerStatus(),
                LandingScreenInfoProvider(remoteConfigRepository, moshi, errorTracker),
                JsonBankAccountSource(AssetJsonReader(app, moshi)),
                SessionTokenProvider(sessionStore),
            )
        },
        SuitabilityViewModel::class.java to Provider {
            // The factory from suitabilityRequests brings its own headers provider and OTP
            // service. Form data comes through a SuitabilityRepository that also holds
            // sdkDelegate.
            SuitabilityViewModel(
                ButtonStateMapper(),
                suitabilityRequests(),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                SuitabilityFormDependencies(themeSource, SuitabilityRepository(apiCaller, api.create(SuitabilityFormService::class.java), sdkDelegate)),
                brokerStatus(),
                LandingScreenInfoProvider(remoteConfigRepository, moshi, errorTracker),
                TokenJsonHolder(SessionJsonReader(sessionStore)),
            )
        },
        RegisterTermsViewModel::class.java to Provider {
            // Shares the suitability request factory and adds the terms repository with its
            // mapper.
            RegisterTermsViewModel(
                ButtonStateMapper(),
                suitabilityRequests(),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                TermsDependencies(themeSource, TermsRepository(apiCaller, api.create(TermsService::class.java)), TermsMapper()),
                brokerStatus(),
                LandingScreenInfoProvider(remoteConfigRepository, moshi, errorTracker),
            )
        },
        EvnoTixViewModel::class.java to Provider {
            // The plain form set plus a broker status instance separate from EvnoTixBridge's.
            EvnoTixViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                brokerStatus(),
            )
        },
        RegisterViewModel::class.java to Provider {
            // The registration draft, encrypted with the device key (the key the session data uses).
            val draft = FullRegisterRepository(CipherHolder(KeystoreCipherProvider("SimpleDataKey", AndroidKeyStoreProvider().get(), "AndroidKeyStore")), moshi, app)
            // Save and get share the one encrypted draft repository built just above, so what this
            // view model saves is what it reads back.
            RegisterViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                SessionJsonReader(sessionStore),
                DateFormatter(LocaleProvider(), SystemTimeProvider()),
                sdkDelegate,
                SaveFullRegisterData(draft),
                GetFullRegisterData(draft),
                LandingScreenInfoProvider(remoteConfigRepository, moshi, errorTracker),
            )
        },
        WithdrawViewModel::class.java to Provider {
            // Only the form set and the suitability request factory; the withdraw dialog's own
            // dependencies are set in injectComposeDialog.
            WithdrawViewModel(ButtonStateMapper(), suitabilityRequests(), RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp))
        },
        BalanceViewModel::class.java to Provider {
            // Bank info and the account list both go through the shared bankAccounts repository.
            BalanceViewModel(
                BankAccountMapper(NumberFormatter(LocaleProvider())),
                FetchBankAccountInfoDependencies(themeSource, bankAccounts, AccountListSource(), SessionJsonReader(sessionStore)),
                FetchBankAccountsDependencies(themeSource, bankAccounts, BankAccountsMapper()),
                NumberFormatter(LocaleProvider()),
                brokerStatus(),
                JsonConfigReader(remoteConfigRepository, moshi, errorTracker),
            )
        },
        StockDetailsViewModel::class.java to Provider {
            // One StockInfoRepository serves stock indicators, fund indicators and lots.
            val info = StockInfoRepository(apiCaller, api.create(StockInfoService::class.java))
            val authState = AuthStateResolver(SessionJsonReader(sessionStore), GetBrokerLoginStatus(sdkDelegate))
            // Built the same way as the trade screens' session info, and used here by the balance
            // dependencies over tradeService.
            val sessionInfo = SessionInfoBuilder(AppInfoProvider(app), GetBrokerToken(sdkDelegate),
                IpAddressDeps(themeSource, IpAddressRepository(app, apiCaller, api.create(IpAddressService::class.java))))
            // Twenty-four positional arguments. Chart, company info, statistics, CydeLor and
            // TalleVia each get their own repository on the signed-in API. Favourites use the
            // shared database repository, and stocks, tradeService and sdkDelegate are the shared
            // instances.
            StockDetailsViewModel(
                StockDetailsViewMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), NumberFormatter(LocaleProvider()),
                    NewsItemMapper(DateFormatter(LocaleProvider(), SystemTimeProvider()), PlaceholderProvider()), StockCardItemViewEntityMapper(),
                    PlaceholderProvider(), PercentFormatter(LocaleProvider()), ColorProvider(), ResourceProvider(app)),
                FavoriteStockDependencies(themeSource, favoriteStocksRepository),
                FavoriteStocksFactory(themeSource, favoriteStocksRepository, FavoriteStockEntityMapper()),
                DeleteFavoriteStock(themeSource, favoriteStocksRepository),
                StockChartUseCase(themeSource, StockChartRepository(apiCaller, api.create(StockChartService::class.java)), StockChartMapper(PlaceholderProvider())),
                NewsByQueryDependencies(themeSource, news, NewsMapper(errorTracker)),
                ExplorerNewsConfig(remoteConfigRepository),
                AboutCompanyFetcher(AboutCompanyRepository(apiCaller, api.create(AboutCompanyService::class.java)), TickerPrefixMapper(), AboutCompanyMapper()),
                StockStatisticsUseCase(themeSource, StockStatisticsRepository(apiCaller, api.create(StockStatisticsService::class.java)), StockStatisticsMapper(PlaceholderProvider())),
                CydeLorFetcher(CydeLorRepository(apiCaller, api.create(CydeLorService::class.java)), StockDataMapper(errorTracker, PlaceholderProvider())),
                StockIndicatorsDependencies(themeSource, info, SecondProduct()),
                FundIndicatorsDependencies(themeSource, info, FirstProduct()),
                StockFetcher(themeSource, stocks),
                WatchlistSync(themeSource, SaveWatchlistUseCase(themeSource, watchlistRepository), GetAllFavoriteStocks(themeSource, favoriteStocksRepository)),
                BalanceUseCaseDeps(themeSource, tradeService, sessionInfo),
                ShareLinkGenerator(inviteLinks),
                StockLotsDependencies(themeSource, info),
                SessionChecker(sessionStore),
                FeatureEnabledChecker(remoteConfigRepository),
                authState,
                GetUserPendency(themeSource, apiCaller, api.create(PendencyService::class.java)),
                sdkDelegate,
                CalculatedCustodyUseCase(),
                TalleViaUseCase(themeSource, TalleViaRepository(api.create(TalleViaService::class.java), apiCaller), ConsensusService()),
            )
        },
        TipsViewModel::class.java to Provider {
            // Products come from QonversionProductsSource and are filtered by
            // TipsUberProductFilter against remote config.
            TipsViewModel(
                TipsViewStateMapper(ResourceProvider(app)),
                TipsUberProductFilter(remoteConfigRepository, TipUberMapper(moshi, errorTracker)),
                JsonConfigReader(remoteConfigRepository, moshi, errorTracker),
                FeatureGate(FeatureEnabledChecker(remoteConfigRepository)),
                QonversionProductsSource(ConsumeParams(), PaywallErrorReporter(errorTracker)),
            )
        },
        AldaVikViewModel::class.java to Provider {
            // textDependencies.getRemoteText is read when this provider runs, after construction,
            // so the lazy declared below the map is ready by then.
            AldaVikViewModel(
                WelcomeViewStateMapper(), FeatureEnabledChecker(remoteConfigRepository),
                RemoteTextHolder(textDependencies.getRemoteText), ConfigRepositoryLink(remoteConfigRepository),
                RemoteConfigReader(remoteConfigRepository),
            )
        },
        ProfileViewModel::class.java to Provider {
            // SessionClearer acts on the shared sessionStore, walletPreferences and
            // sessionServices, the same ones the main activity's clearer uses.
            ProfileViewModel(
                ProfileDeps(remoteConfigRepository, ProfileBuilderMapper(moshi, errorTracker, CardMapper(PermissionMapper()), PermissionMapper())),
                ProfileMapper(),
                BankAccountMapper(NumberFormatter(LocaleProvider())),
                SessionChecker(sessionStore),
                AuthStateResolver(SessionJsonReader(sessionStore), GetBrokerLoginStatus(sdkDelegate)),
                SessionClearer(themeSource, sessionStore, walletPreferences, sessionServices),
            )
        },
        DefaultScreenViewModel::class.java to Provider { DefaultScreenViewModel() },
        EditAccountInfoViewModel::class.java to Provider {
            // Only the form set, with no broker status.
            EditAccountInfoViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
            )
        },
        DeleteAccountViewModel::class.java to Provider {
            // Adds BrokerOtpService and the removal of a bank account through the shared
            // bankAccounts repository.
            DeleteAccountViewModel(
                ButtonStateMapper(),
                HeadersProviderImpl(themeSource, apiRepository, idealHeaders, addOtp),
                RequestComponents(themeSource, apiRepository, AssetJsonReader(app, moshi), idealHeaders, addOtp),
                BrokerOtpService(themeSource, sdkDelegate),
                WarningStateMapper(),
                RemoveBankAccountDeps(themeSource, bankAccounts),
            )
        },
        WelcomeViewModel::class.java to Provider {
            // Takes the textDependencies instance itself, where AldaVik reads only one of its
            // members.
            WelcomeViewModel(WelcomeViewStateMapper(), ConfigRepositoryLink(remoteConfigRepository), textDependencies)
        },
    )
    /**
     * Only provider lambdas read it, and they run after construction. An eager read from any
     * property above would find this delegate not yet set.
     */
    private val textDependencies by lazy { TextDependencies(JsonConfigReader(remoteConfigRepository, moshi, errorTracker), ResourceProvider(app)) }
    /**
     * One factory over the whole map, handed to every inject target that takes a factory.
     */
    private val viewModelFactory by lazy { SplashViewModelFactory(viewModels) }

    /**
     * Returns a MapWorkerFactory whose only entry is FetchIpAddressWorker. Each createWorker
     * builds a new IpAddressRepository, which reads and writes the same "ip_address" preferences
     * the trade screens use.
     */
    override fun provideNavigator() = MapWorkerFactory(mapOf(FetchIpAddressWorker::class.java to Provider<IpWorkerFactory> {
        object : IpWorkerFactory {
            override fun createWorker(context: Context, workerParameters: WorkerParameters) = FetchIpAddressWorker(
                context, workerParameters,
                IpAddressDeps(themeSource, IpAddressRepository(app, apiCaller, api.create(IpAddressService::class.java))),
                FetchIpAddressWorker.Settings(FeatureEnabledChecker(remoteConfigRepository)),
            )
        }
    }))

    /**
     * Returns the same lazily created factory on every call.
     */
    override fun viewModelFactory() = viewModelFactory

    /**
     * The app gets the shared sdkDelegate and helpDeskLauncher. ThemeManager,
     * BioAuthLifecycleObserver, LaunchQonversion and LoadIdealState are new each time this runs.
     */
    override fun injectGuruApp(fragment: GuruApp) {
        fragment.idealSDKWrapper = sdkDelegate
        fragment.themeManager = ThemeManager(app)
        fragment.bioAuthObserver = BioAuthLifecycleObserver(app, browserConnection, BioAuthChecker(configPreferences))
        fragment.helpDeskLauncher = helpDeskLauncher
        fragment.launchQonversion = LaunchQonversion(app)
        fragment.loadIdealState = LoadIdealState(app)
    }

    /**
     * The session clearer is new but acts on the shared store, preferences and services, just as
     * ProfileViewModel's does.
     */
    override fun injectMainNavActivity(fragment: MainNavActivity) {
        fragment.viewModelFactory = viewModelFactory
        fragment.tracker = eventLogger
        fragment.helpDesk = helpDeskLauncher
        fragment.sessionClearer = SessionClearer(themeSource, sessionStore, walletPreferences, sessionServices)
        fragment.reportSession = AuthDependencies2(themeSource, sessionServices)
    }

    // The form activities take their view model factory from the component itself: no field to fill.
    override fun injectPreRegisterActivity(fragment: PreRegisterActivity) {
    }

    override fun injectRuntimeFormFragment(dependency: RuntimeFormFragment) {
        dependency.viewModelFactory = viewModelFactory
    }

    /**
     * The auth activity gets the same sdkDelegate the interceptors use.
     */
    override fun injectIdealAuthActivity(fragment: IdealAuthActivity) {
        fragment.viewModelFactory = viewModelFactory
        fragment.idealSDKWrapper = sdkDelegate
    }

    /**
     * Most screens get the same pair: the shared factory and the shared event logger.
     */
    override fun injectSimpleTradeExecutedFragment(fragment: SimpleTradeExecutedFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSplashActivity(fragment: SplashActivity) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectWelcomeFragment(fragment: WelcomeFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSubscriptionPremiumFragment(fragment: SubscriptionPremiumFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectPushMessagingService(fragment: PushMessagingService) {
        fragment.sessionStore = errorTracker
        // A new NotificationDeps with its own settings repository on the signed-in API and the
        // shared deviceIdRepository.
        fragment.appPrefs = NotificationDeps(themeSource, UserSettingsRepository(apiCaller, api.create(UserSettingsService::class.java)), deviceIdRepository)
    }

    /**
     * Besides the usual pair, receives the shared purchaseManager in its qonversion field.
     */
    override fun injectTipsFragment(fragment: TipsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
        fragment.qonversion = purchaseManager
    }

    override fun injectAldaVikFragment(fragment: AldaVikFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectNewProfileFragment(fragment: NewProfileFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun injectStockListFragment(fragment: StockListFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectStatementFragment(fragment: StatementFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectWalletFragment(fragment: WalletFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectPositionDetailsFragment(fragment: PositionDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectAddTransactionFragment(fragment: AddTransactionFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBrokerSelectorFragment(fragment: BrokerSelectorFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun injectPrivoNoFragment(fragment: PrivoNoFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun injectTransactionStocksListFragment(fragment: TransactionStocksListFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectPrireDorFragment(fragment: PrireDorFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    /**
     * The watchlist and the profile fragments below take the factory in a field named
     * daggerViewModelFactory; the object is the same shared factory.
     */
    override fun injectWatchlistFragment(fragment: WatchlistFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBalanceFragment(fragment: BalanceFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.tracker = eventLogger
    }

    /**
     * The OTP registration screen also gets sdkDelegate, like the auth activity.
     */
    override fun injectStartOTPRegisterFragment(fragment: StartOTPRegisterFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.idealSDKWrapper = sdkDelegate
    }

    override fun injectSuitabilityActivity(fragment: SuitabilityActivity) {
    }

    override fun injectResearchArticlesFragment(fragment: ResearchArticlesFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectNewsListFragment(fragment: NewsListFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectCategoryListFragment(fragment: CategoryListFragment) {
        fragment.viewModelFactory = viewModelFactory
        // CategoryListFragment receives the event logger through its presenter field.
        fragment.presenter = eventLogger
    }

    override fun injectSimpleStockTradeFragment(fragment: SimpleStockTradeFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectOrderDetailsFragment(fragment: OrderDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectOrderDetailsHelpInfoFragment(fragment: OrderDetailsHelpInfoFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSimpleTradeReviewFragment(fragment: SimpleTradeReviewFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSimpleTradeCompleteFragment(fragment: SimpleTradeCompleteFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectDalraVexFragment(fragment: DalraVexFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    /**
     * The withdraw activity takes only the event logger, in analytics.
     */
    override fun injectWithdrawActivity(fragment: WithdrawActivity) {
        fragment.analytics = eventLogger
    }

    override fun injectOrderHistoryFragment(fragment: OrderHistoryFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectRenroRelFragment(fragment: RenroRelFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun injectExploreFragment(fragment: ExploreFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBankAccountRegisterActivity(fragment: BankAccountRegisterActivity) {
    }

    /**
     * The fragment, not its activity, receives the factory and logger; the activity's inject
     * method sets nothing.
     */
    override fun injectBankAccountRegisterFragment(dependency: BankAccountRegisterFragment) {
        dependency.viewModelFactory = viewModelFactory
        dependency.eventLogger = eventLogger
    }

    /**
     * This ComposeDialog is the class imported from app.withdraw, not the app.deeplink class of
     * the same name. It gets a withdraw dependency over the shared bankAccounts and a new
     * BrokerOtpService.
     */
    override fun injectComposeDialog(dependency: ComposeDialog) {
        dependency.withdrawDeps = WithdrawBankAccountDeps(themeSource, bankAccounts)
        dependency.getBrokerOTP = BrokerOtpService(themeSource, sdkDelegate)
    }

    /**
     * Stock details takes its view model, with its twenty-four arguments, from this same shared
     * factory.
     */
    override fun injectStockDetailsFragment(fragment: StockDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    // The profile sub-menus: the remote menu JSON and its parser, the actions this device offers, the sign-in level.
    private fun submenuDeps() =
        SubmenuDeps(remoteConfigRepository, BrokerSelectorMapper(moshi, errorTracker, CardMapper(PermissionMapper())), ActionAvailability(app))
    /**
     * Builds a new resolver on each call. Every profile menu provider calls it, so each view model
     * gets its own resolver over the shared sessionStore and sdkDelegate.
     */
    private fun profileAuthState() = AuthStateResolver(SessionJsonReader(sessionStore), GetBrokerLoginStatus(sdkDelegate))

    override fun injectInvestmentFragment(fragment: InvestmentFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBrokerSacFragment(fragment: BrokerSacFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectFeedbackFragment(fragment: FeedbackFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectThemeFragment(fragment: ThemeFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSettingsFragment(fragment: SettingsFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectSupportFragment(fragment: SupportFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectMyAccountInfoFragment(fragment: MyAccountInfoFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectPersonalDataFragment(fragment: PersonalDataFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectResidentialDataFragment(fragment: ResidentialDataFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectFinancialDataFragment(fragment: FinancialDataFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectProfessionalDataFragment(fragment: ProfessionalDataFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectContactDataFragment(fragment: ContactDataFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBankAccountsFragment(fragment: BankAccountsFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    override fun injectBankAccountDetailsActivity(fragment: BankAccountDetailsActivity) {
    }

    override fun injectBankAccountDetailsFragment(fragment: BankAccountDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun injectEditAccountInfoActivity(fragment: EditAccountInfoActivity) {
    }

    override fun injectNotificationPreferencesFragment(fragment: NotificationPreferencesFragment) {
        fragment.daggerViewModelFactory = viewModelFactory
        fragment.eventLogger = eventLogger
    }

    // The registration data the account sections show.
    private fun myAccountRepository() = MyAccountRepository(apiCaller, api.create(MyAccountService::class.java))

    override fun injectRegisterTermsActivity(fragment: RegisterTermsActivity) {
    }

    override fun injectUploadDocumentActivity(fragment: UploadDocumentActivity) {
    }

    override fun injectFullRegisterActivity(fragment: FullRegisterActivity) {
    }
}
