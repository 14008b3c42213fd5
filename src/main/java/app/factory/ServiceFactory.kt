/*
 * Acts as a single Provider whose integer id picks which object get() builds. Ids 0 to 10 each
 * construct a different view model, mapper or request factory, and any other id builds an
 * HttpClient. Each object is built from up to six positional provider slots, and the slot names
 * fit only the id 0 case. Each branch casts what a slot yields to the type its constructor
 * expects, so the slots must be supplied in the order the chosen branch reads them. Every call to
 * get() builds a fresh instance and calls the slots' get() again.
 */
package app.factory

import app.aboutcompany.launch.RegisterTermsViewModel
import app.api.ApiRepository
import app.categories.CategoryListViewStateMapper
import app.context.PlaceholderProvider
import app.form.submit.ButtonStateMapper
import app.format.PercentFormatter
import app.logos.LogoUrlBuilder
import app.network.interceptors.DeviceIdInterceptor
import app.network.interceptors.ExtraInfoInterceptor
import app.network.interceptors.TokenRefreshAuthenticator
import app.network.interceptors.UserTokenInterceptor
import app.notifications.topics.NotificationTopicMapper
import app.notifications.topics.NotificationTopicToggler
import app.paging.GetOrderDeps
import app.paging.SendOrderUseCase
import app.preregister2.PreRegisterViewModel
import app.profile.AuthStateResolver
import app.profile.ProfileDeps
import app.profile.SubmenuDeps
import app.profile.bankdetails.BankAccountDeleter
import app.profile.bankdetails.DeleteAccountViewModel
import app.profile.mapper.ProfileMapper
import app.profile.ui.NewProfileStateMapper
import app.profile.ui.ProfileViewModel
import app.register.suitability.SuitabilityRequestFactory
import app.remoteconfig.DefaultStocksProvider
import app.remoteconfig.FeatureEnabledChecker
import app.remoteconfig.JsonConfigReader
import app.requests.BrokerHeadersProvider
import app.requests.HeadersProviderImpl
import app.requests.LandingScreenInfoProvider
import app.requests.RequestComponents
import app.session.SessionChecker
import app.session.SessionClearer
import app.session.SessionHolder
import app.session.SessionUpdater
import app.session.UserDependencies
import app.session2.BioAuthChecker
import app.session2.ConfigPreferencesHolder
import app.session2.ConfigRepositoryRelay
import app.session2.ConfigRepositoryWrapper
import app.settings.viewmodel.SettingsViewModel
import app.theme.DispatcherProvider
import app.belmevel.BelmeVelFactory
import app.trade.review.SimpleTradeCompleteViewModel
import app.trade.review.TradeCompleteStateMapper
import app.ui.accountscreen.AuthStatusViewModel
import bankaccount2.FetchBankAccountInfoDependencies
import bankaccount2.FetchBankAccountsDependencies
import bankaccount2.RemoveBankAccountDeps
import otp.BrokerOtpService
import broker.ClearBrokerLoginStatus
import colors.ColorProvider
import com.squareup.moshi.Moshi
import favorites.FavoriteStocksViewModel
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import httpclient.HttpClient
import inject.Provider
import logging.HttpLoggingInterceptor
import network.ExtraInfo
import numberformat.NumberFormatter
import profile.notifications.NotificationPreferencesViewModel
import profile.notifications.NotificationViewStateMapper
import terms.TermsDependencies
import app.error.ErrorTracker
import java.util.concurrent.TimeUnit

// Builds the instance selected by id from the providers it was given.
class ServiceFactory : Provider<Any> {

    /**
     * Chooses the branch of get(); any value outside 0 to 10 selects the HTTP client branch.
     */
    val id: Int
    val stateMapperProvider: Provider<*>
    val getBankAccountInfoProvider: Provider<*>
    val getBankAccountsProvider: Provider<*>
    val numberFormatProvider: Provider<*>
    val evnoTixViewModelProvider: Provider<*>
    /**
     * Holds either a Provider (from the first constructor) or an ExtraInfo (from the second),
     * hence the type Any. Branches 0 to 10 cast it to Provider, and only the first constructor
     * guarantees that type.
     */
    val extraProvider: Any

    /**
     * Takes the six slots in the order the branches read them, with the id last.
     */
    constructor(
        stateMapperProvider: Provider<*>,
        getBankAccountInfoProvider: Provider<*>,
        getBankAccountsProvider: Provider<*>,
        numberFormatProvider: Provider<*>,
        evnoTixViewModelProvider: Provider<*>,
        extraProvider: Provider<*>,
        id: Int,
    ) {
        this.id = id
        this.stateMapperProvider = stateMapperProvider
        this.getBankAccountInfoProvider = getBankAccountInfoProvider
        this.getBankAccountsProvider = getBankAccountsProvider
        this.numberFormatProvider = numberFormatProvider
        this.evnoTixViewModelProvider = evnoTixViewModelProvider
        this.extraProvider = extraProvider
    }

    /**
     * Fixes the id at 11, which falls through to the HTTP client branch. That branch reads only
     * the first five slots and never casts extraProvider, so the ExtraInfo stored here does not
     * have to be a Provider.
     */
    constructor(
        extraProvider: ExtraInfo,
        stateMapperProvider: Provider<*>,
        getBankAccountInfoProvider: Provider<*>,
        getBankAccountsProvider: Provider<*>,
        numberFormatProvider: Provider<*>,
        evnoTixViewModelProvider: Provider<*>,
    ) {
        this.id = 11
        this.extraProvider = extraProvider
        this.stateMapperProvider = stateMapperProvider
        this.getBankAccountInfoProvider = getBankAccountInfoProvider
        this.getBankAccountsProvider = getBankAccountsProvider
        this.numberFormatProvider = numberFormatProvider
        this.evnoTixViewModelProvider = evnoTixViewModelProvider
    }

    /**
     * Each `as` is a checked cast, so a slot that yields the wrong type makes get() throw
     * ClassCastException at that argument instead of building the object.
     */
    override fun get(): Any = when (id) {
        // The id 0 case is the one the slot names describe: mapper, info fetcher, accounts
        // fetcher, number formatter and auth view model, with the remote text reader in the sixth
        // slot.
        0 -> BalanceViewModel(
            stateMapperProvider.get() as BankAccountMapper,
            getBankAccountInfoProvider.get() as FetchBankAccountInfoDependencies,
            getBankAccountsProvider.get() as FetchBankAccountsDependencies,
            numberFormatProvider.get() as NumberFormatter,
            evnoTixViewModelProvider.get() as AuthStatusViewModel,
            (extraProvider as Provider<*>).get() as JsonConfigReader
        )

        // From here on the slot names do not match their contents; for id 1, for example,
        // stateMapperProvider must yield a ColorProvider and numberFormatProvider a
        // PlaceholderProvider.
        1 -> CategoryListViewStateMapper(
            stateMapperProvider.get() as ColorProvider,
            getBankAccountInfoProvider.get() as NumberFormatter,
            getBankAccountsProvider.get() as PercentFormatter,
            numberFormatProvider.get() as PlaceholderProvider,
            evnoTixViewModelProvider.get() as LogoUrlBuilder,
            (extraProvider as Provider<*>).get() as BelmeVelFactory
        )

        2 -> ProfileViewModel(
            stateMapperProvider.get() as ProfileDeps,
            getBankAccountInfoProvider.get() as ProfileMapper,
            getBankAccountsProvider.get() as NewProfileStateMapper,
            numberFormatProvider.get() as SessionChecker,
            evnoTixViewModelProvider.get() as AuthStateResolver,
            (extraProvider as Provider<*>).get() as SessionClearer
        )

        // Ids 3 and 6 take ButtonStateMapper, HeadersProviderImpl and RequestComponents in their
        // first three slots, and id 7 shares the first and third of these, so those providers can
        // be the same instances.
        3 -> DeleteAccountViewModel(
            stateMapperProvider.get() as ButtonStateMapper,
            getBankAccountInfoProvider.get() as HeadersProviderImpl,
            getBankAccountsProvider.get() as RequestComponents,
            numberFormatProvider.get() as BrokerOtpService,
            evnoTixViewModelProvider.get() as BankAccountDeleter,
            (extraProvider as Provider<*>).get() as RemoveBankAccountDeps
        )

        // Ids 4 and 5 take the same first three types, SubmenuDeps, ProfileMapper and
        // AuthStateResolver, and differ only in the last three slots.
        4 -> NotificationPreferencesViewModel(
            stateMapperProvider.get() as SubmenuDeps,
            getBankAccountInfoProvider.get() as ProfileMapper,
            getBankAccountsProvider.get() as AuthStateResolver,
            numberFormatProvider.get() as NotificationTopicMapper,
            evnoTixViewModelProvider.get() as NotificationTopicToggler,
            (extraProvider as Provider<*>).get() as NotificationViewStateMapper
        )

        5 -> SettingsViewModel(
            stateMapperProvider.get() as SubmenuDeps,
            getBankAccountInfoProvider.get() as ProfileMapper,
            getBankAccountsProvider.get() as AuthStateResolver,
            numberFormatProvider.get() as ConfigPreferencesHolder,
            evnoTixViewModelProvider.get() as BioAuthChecker,
            (extraProvider as Provider<*>).get() as UserDependencies
        )

        6 -> PreRegisterViewModel(
            stateMapperProvider.get() as ButtonStateMapper,
            getBankAccountInfoProvider.get() as HeadersProviderImpl,
            getBankAccountsProvider.get() as RequestComponents,
            numberFormatProvider.get() as SessionUpdater,
            evnoTixViewModelProvider.get() as SessionHolder,
            (extraProvider as Provider<*>).get() as FeatureEnabledChecker
        )

        // Id 7 needs a SuitabilityRequestFactory in its second slot, a type that id 9 of this same
        // class builds.
        7 -> RegisterTermsViewModel(
            stateMapperProvider.get() as ButtonStateMapper,
            getBankAccountInfoProvider.get() as SuitabilityRequestFactory,
            getBankAccountsProvider.get() as RequestComponents,
            numberFormatProvider.get() as TermsDependencies,
            evnoTixViewModelProvider.get() as AuthStatusViewModel,
            (extraProvider as Provider<*>).get() as LandingScreenInfoProvider
        )

        // The sixth slot must yield a BrokerOtpService here and for id 9, while id 3 expects it in
        // the fourth slot, so a type's slot position depends on the id.
        8 -> SimpleTradeCompleteViewModel(
            stateMapperProvider.get() as TradeCompleteStateMapper,
            getBankAccountInfoProvider.get() as SendOrderUseCase,
            getBankAccountsProvider.get() as GetOrderDeps,
            numberFormatProvider.get() as ErrorTracker,
            evnoTixViewModelProvider.get() as ClearBrokerLoginStatus,
            (extraProvider as Provider<*>).get() as BrokerOtpService
        )

        // HeadersProviderImpl sits in the third slot here but in the second slot for ids 3 and 6.
        9 -> SuitabilityRequestFactory(
            stateMapperProvider.get() as DispatcherProvider,
            getBankAccountInfoProvider.get() as ApiRepository,
            getBankAccountsProvider.get() as HeadersProviderImpl,
            numberFormatProvider.get() as Moshi,
            evnoTixViewModelProvider.get() as BrokerHeadersProvider,
            (extraProvider as Provider<*>).get() as BrokerOtpService
        )

        // Id 10, like id 9, starts with a DispatcherProvider in the first slot.
        10 -> FavoriteStocksViewModel(
            stateMapperProvider.get() as DispatcherProvider,
            getBankAccountInfoProvider.get() as ConfigRepositoryWrapper,
            getBankAccountsProvider.get() as ConfigRepositoryRelay,
            numberFormatProvider.get() as DefaultStocksProvider,
            evnoTixViewModelProvider.get() as SaveFavoriteStocksUseCase,
            (extraProvider as Provider<*>).get() as GetAllFavoriteStocks
        )

        else -> {
            // Every id not listed lands here, including negative ones and the fixed 11 of the
            // second constructor. The first slot must yield a String naming the build type.
            val buildType = stateMapperProvider.get() as String
            val deviceIdInterceptor = getBankAccountInfoProvider.get() as DeviceIdInterceptor
            val userTokenInterceptor = getBankAccountsProvider.get() as UserTokenInterceptor
            val extraInfoInterceptor = numberFormatProvider.get() as ExtraInfoInterceptor
            val authenticator = evnoTixViewModelProvider.get() as TokenRefreshAuthenticator
            // The three interceptors are added in this fixed order, and then the authenticator is
            // set.
            val builder = HttpClient.Builder()
            builder.addInterceptor(deviceIdInterceptor)
            builder.addInterceptor(userTokenInterceptor)
            builder.addInterceptor(extraInfoInterceptor)
            builder.authenticator(authenticator)
            // Only the exact string "debug" turns logging on; any other value, such as "release"
            // or "Debug", leaves it off.
            if (buildType == "debug") {
                val logging = HttpLoggingInterceptor()
                // The logger is set to its BODY level and added after the other three
                // interceptors, so it is last in the list.
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }
            builder.followRedirects(true)
            // The connect and read timeouts are both 20 seconds, no write timeout is set here, and
            // redirects are followed.
            builder.connectTimeout(20L, TimeUnit.SECONDS)
            builder.readTimeout(20L, TimeUnit.SECONDS)
            // The client is built from the configured builder and returned as the value of get().
            HttpClient(builder)
        }
    }
}
