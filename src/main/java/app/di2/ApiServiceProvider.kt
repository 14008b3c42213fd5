/*
 * Builds one of many network dependencies, chosen by an index fixed at construction. Most indices
 * turn a Retrofit instance into a service interface proxy, one wraps Moshi in a converter factory,
 * and one goes through a shared helper. get() reads the injected provider on every call and caches
 * nothing, so each call returns a new object. The Any return type leaves the cast to the right
 * type to the caller.
 */
package app.di2

import inject.Provider
import app.api.ApiService
import app.tallevia.TalleViaService
import app.register.suitability2.SuitabilityFormService
import app.registration.fetch.MyAccountService
import app.stockinfo.StockInfoService
import app.stocks2.StockStatisticsService
import app.update.AppVersionService
import aboutcompany.AboutCompanyService
import bankaccount.BankAccountApi
import notification.NotificationService
import com.squareup.moshi.Moshi
import pendencies.ExtraService
import pendencies.PendenciesService
import terms.TermsService
import stocks.StocksService
import retrofit2.converter.moshi.MoshiConverterFactory
import stockchart.StockChartService
import cydelor.CydeLorService
import ixlaro.IxlaRoService
import preregister.PreRegisterApi
import retrofit2.Retrofit
import ipaddress.IpAddressService
import session.AuthService
import session.AuthorizationService
import session.MigrationService
import session.WalletService
import stock.StockDataService
import categories.CategoriesService
import renrorel.RenroRelService
import network.NetworkModule
import wallet3.ProfitApi
import news.NewsService

/**
 * serviceIndex is a plain Int with no range check; for example, an instance built with 5 returns a
 * RenroRelService proxy from every get().
 */
class ApiServiceProvider(
    private val module: NetworkModule,
    private val retrofitProvider: Provider<Retrofit>,
    private val serviceIndex: Int
    ) : Provider<Any> {
        // serviceIndex selects which dependency this provider builds; for index 11 the
        // supplied provider yields a Moshi instance instead of a Retrofit one
        override fun get(): Any {
            // Indices 0 to 27 are matched explicitly; any other value, such as 28, -1 or 1000,
            // falls to the else branch and builds ProfitApi.
            return when (serviceIndex) {
                0 -> retrofitProvider.get().create(AboutCompanyService::class.java)
                1 -> retrofitProvider.get().create(AppVersionService::class.java)
                2 -> retrofitProvider.get().create(AuthService::class.java)
                3 -> retrofitProvider.get().create(AuthorizationService::class.java)
                4 -> retrofitProvider.get().create(BankAccountApi::class.java)
                5 -> retrofitProvider.get().create(RenroRelService::class.java)
                6 -> retrofitProvider.get().create(CategoriesService::class.java)
                7 -> retrofitProvider.get().create(ApiService::class.java)
                8 -> retrofitProvider.get().create(IpAddressService::class.java)
                9 -> retrofitProvider.get().create(TalleViaService::class.java)
                10 -> retrofitProvider.get().create(MigrationService::class.java)
                // The provider is first cast to a star-projected Provider so that its value can be
                // cast to Moshi; if it yields a Retrofit here, the cast throws ClassCastException
                // at runtime. The value returned is a MoshiConverterFactory, not a service proxy.
                11 -> MoshiConverterFactory.create((retrofitProvider as Provider<*>).get() as Moshi)
                12 -> retrofitProvider.get().create(MyAccountService::class.java)
                13 -> retrofitProvider.get().create(NewsService::class.java)
                // The notification service is the one case routed through the companion helper,
                // which receives the module and ends in retrofit.create.
                14 -> provideNotificationService(module, retrofitProvider.get())
                15 -> retrofitProvider.get().create(PendenciesService::class.java)
                16 -> retrofitProvider.get().create(PreRegisterApi::class.java)
                17 -> retrofitProvider.get().create(ExtraService::class.java)
                18 -> retrofitProvider.get().create(CydeLorService::class.java)
                19 -> retrofitProvider.get().create(StockChartService::class.java)
                20 -> retrofitProvider.get().create(StockDataService::class.java)
                21 -> retrofitProvider.get().create(StockInfoService::class.java)
                22 -> retrofitProvider.get().create(StockStatisticsService::class.java)
                23 -> retrofitProvider.get().create(StocksService::class.java)
                24 -> retrofitProvider.get().create(SuitabilityFormService::class.java)
                25 -> retrofitProvider.get().create(TermsService::class.java)
                26 -> retrofitProvider.get().create(IxlaRoService::class.java)
                27 -> retrofitProvider.get().create(WalletService::class.java)
                else -> retrofitProvider.get().create(ProfitApi::class.java)
            }
        }

        companion object {
            @JvmStatic
            fun provideNotificationService(module: NetworkModule, retrofit: Retrofit): NotificationService {
                return RetrofitServices.createService(module, retrofit, NotificationService::class.java)
            }
        }
    }
