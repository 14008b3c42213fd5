/*
 * Builds one of thirty repository, interceptor, mapper and dependency types from two providers,
 * picking the type by an id fixed when the factory is made. Construction only stores the providers
 * and the id. get() reads one value from each provider, casts them to the branch's argument types
 * and returns a new object. Id 15 builds a SafeApiCaller, which fourteen branches take first and
 * id 19 takes second. Id 24 builds the SessionStore that id 13 takes first. Several outputs also
 * match argument types of SwitchingFactory branches, so these factories can feed one another.
 */
package app.provider;

import app.wallet.tasks.WalletUiMapper;

import android.content.Context;

import com.squareup.moshi.x_2;

import session.SessionStore;
import session.UserServices;
import session.WalletService;

import app.session2.ConfigRepositoryAnchor;
import app.session2.ReviewEligibility;

import vc.com.guru.services.base.adapter.FullDateAdapter;

import wallet3.WalletServiceClient;

import inject.Provider;

import app.theme.DispatcherProvider;
import app.watchlist2.WatchlistRepository;
import watchlist.SaveWatchlistUseCase;
import app.remoteconfig.JsonConfigReader;
import app.context.ResourceProvider;
import app.context.PlaceholderProvider;
import app.remote.TextDependencies;
import colors.ColorProvider;
import app.logos.LogoUrlBuilder;
import app.belmevel.BelmeVelFactory;
import app.positiondetails.PositionDetailsMapper;
import app.stocks.presentation.StocksListMapper;
import app.stocks.presentation.StocksListViewModel;
import stocksource.StockRepository;
import formatting.NumberFormatter;
import app.watchlist.ReviewRequestHolder;
import app.watchlist.PositionFormatter;
import app.api.SafeApiCaller;
import app.update.AppVersionService;
import app.update.AppVersionRepository;
import bankaccount.BankAccountApi;
import app.bankaccount.BankAccountRepository;
import app.bankaccount.BankAccountGateway;
import locale.LocaleProvider;
import errors.ErrorTracker;
import net.landevex.AuthHeaderInterceptor;
import device.DeviceIdRepository;
import app.network.interceptors.UserAgentInterceptor;
import app.config.ConfigErrorReporter;
import app.config.ConfigPreferences;
import app.config.RemoteConfigRepository;
import app.tallevia.TalleViaService;
import app.tallevia.TalleViaRepository;
import aboutcompany.AboutCompanyService;
import aboutcompany.AboutCompanyRepository;
import categories.CategoriesApi;
import categories.CategoriesRepository;
import news.NewsApi;
import news.NewsRepository;
import notificationsdata.NotificationTopicsApi;
import notificationsdata.NotificationTopicsRepository;
import preregister.PreRegisterApi;
import preregister.PreRegisterRepository;
import researchdata.ResearchApi;
import researchdata.ResearchRepository;
import stock.StockDataService;
import stock.StockDataDependencies;
import stockchart.StockChartApi;
import stockchart.StockChartRepository;
import similarstocksdata.CydeLorApi;
import similarstocksdata.CydeLorRepository;
import ixlaro.IxlaRoApi;
import ixlaro.IxlaRoRepository;

/**
 * Keeps no changing state beyond its three final fields, which are set once in the constructor.
 */
public final class ServiceFactory implements Provider {
    /**
     * Supplies the first constructor argument of the selected branch, whatever name the
     * constructor parameter carries.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second constructor argument of the selected branch.
     */
    public final Provider secondProvider;
    /**
     * Selects the branch in get(). Ids 0 to 28 each map to their own type, and every other int
     * builds IxlaRoRepository.
     */
    public final int switchId;

    /**
     * Stores the providers without calling them, so a provider only has to produce values by the
     * time get() is first called.
     */
    public ServiceFactory(Provider preferencesAdapter, Provider preferenceHelper, int id) {
        this.switchId = id;
        // All branches assign the same two arguments to the same two fields, so the id only
        // matters in get(). Every path has to assign both fields, because they are final.
        switch (id) {
            // Id 0 shares the assignments of case 1 by falling through.
            case 0: 
            case 1:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 2:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 3:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 4:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 5:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 6:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 7:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 8:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 9:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 10:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 11:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 12:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 13:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 14:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 15:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 16:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 17:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 18:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 19:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 20:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 21:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 22:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 23:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 24:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 25:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 26:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 27:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 28:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            case 29:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
            // Covers 29 and every id outside 0 to 29, so the final fields are assigned for any
            // int.
            default:
                this.firstProvider = preferencesAdapter;
                this.secondProvider = preferenceHelper;
                break;
        }
    }

    /**
     * Returns a new object on every call. firstProvider.get() runs before secondProvider.get()
     * because Java evaluates arguments left to right. A value of the wrong type throws
     * ClassCastException at its cast. A null value passes the cast unchanged.
     */
    @Override
    public Object get() {
        switch (this.switchId) {
            // Ids 0 and 1 take DispatcherProvider and WalletServiceClient, the same pair that
            // SwitchingFactory ids 23, 25 to 28 and its default take.
            case 0:
                return new EditTransaction((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            case 1:
                return new BrokerRepository((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            // Takes a WatchlistRepository second.
            case 2:
                return new SaveWatchlistUseCase((DispatcherProvider)this.firstProvider.get(), (WatchlistRepository)this.secondProvider.get());
            // Takes no dispatcher: the first value must be a JsonConfigReader and the second a
            // ResourceProvider.
            case 3:
                return new TextDependencies((JsonConfigReader)this.firstProvider.get(), (ResourceProvider)this.secondProvider.get());
            // Ids 4 and 5 both need a ColorProvider, but id 4 takes it first and id 5 takes it
            // second. A shared color provider therefore goes into different slots for the two ids.
            case 4:
                return new WalletUiMapper((ColorProvider)this.firstProvider.get(), (LogoUrlBuilder)this.secondProvider.get());
            case 5:
                return new PositionDetailsMapper((BelmeVelFactory)this.firstProvider.get(), (ColorProvider)this.secondProvider.get());
            // Each get() builds a separate StocksListViewModel; nothing here reuses an earlier
            // one.
            case 6:
                return new StocksListViewModel((StocksListMapper)this.firstProvider.get(), (StockRepository)this.secondProvider.get());
            case 7:
                return new ReviewRequestHolder((ReviewEligibility)this.firstProvider.get(), (ConfigRepositoryAnchor)this.secondProvider.get());
            // The PlaceholderProvider it takes second is the same type that SwitchingFactory id 12
            // takes second.
            case 8:
                return new PositionFormatter((NumberFormatter)this.firstProvider.get(), (PlaceholderProvider)this.secondProvider.get());
            // From here on, most branches take a SafeApiCaller first, the type id 15 builds.
            case 9:
                return new AppVersionRepository((SafeApiCaller)this.firstProvider.get(), (AppVersionService)this.secondProvider.get());
            case 10:
                return new BankAccountRepository((SafeApiCaller)this.firstProvider.get(), (BankAccountApi)this.secondProvider.get());
            // Ids 10 and 11 take the same SafeApiCaller and BankAccountApi pair, so one pair of
            // providers can back both.
            case 11:
                return new BankAccountGateway((SafeApiCaller)this.firstProvider.get(), (BankAccountApi)this.secondProvider.get());
            // Takes a LocaleProvider and an ErrorTracker rather than a SafeApiCaller.
            case 12:
                return new FullDateAdapter((LocaleProvider)this.firstProvider.get(), (ErrorTracker)this.secondProvider.get());
            // The first value must be a SessionStore, the type id 24 builds, and the second a
            // DeviceIdRepository.
            case 13:
                return new AuthHeaderInterceptor((SessionStore)this.firstProvider.get(), (DeviceIdRepository)this.secondProvider.get());
            // The first provider must return a String and the second a Context; any other value
            // type throws ClassCastException here.
            case 14:
                return new UserAgentInterceptor((String)this.firstProvider.get(), (Context)this.secondProvider.get());
            // Builds a SafeApiCaller from an ErrorTracker and an x_2 value. Each call makes a new
            // one, so whether dependents share one SafeApiCaller depends on the provider they are
            // given.
            case 15:
                return new SafeApiCaller((ErrorTracker)this.firstProvider.get(), (x_2)this.secondProvider.get());
            case 16:
                return new CategoriesRepository((SafeApiCaller)this.firstProvider.get(), (CategoriesApi)this.secondProvider.get());
            case 17:
                return new AboutCompanyRepository((SafeApiCaller)this.firstProvider.get(), (AboutCompanyService)this.secondProvider.get());
            // Builds the RemoteConfigRepository that SwitchingFactory ids 0 and 19 take first.
            case 18:
                return new RemoteConfigRepository((ConfigErrorReporter)this.firstProvider.get(), (ConfigPreferences)this.secondProvider.get());
            // The argument order is reversed here: TalleViaService comes first and SafeApiCaller
            // second, so the SafeApiCaller provider belongs in the second slot.
            case 19:
                return new TalleViaRepository((TalleViaService)this.firstProvider.get(), (SafeApiCaller)this.secondProvider.get());
            case 20:
                return new NewsRepository((SafeApiCaller)this.firstProvider.get(), (NewsApi)this.secondProvider.get());
            // Builds the NotificationTopicsRepository that SwitchingFactory ids 2 and 3 take
            // second.
            case 21:
                return new NotificationTopicsRepository((SafeApiCaller)this.firstProvider.get(), (NotificationTopicsApi)this.secondProvider.get());
            case 22:
                return new PreRegisterRepository((SafeApiCaller)this.firstProvider.get(), (PreRegisterApi)this.secondProvider.get());
            // Builds the ResearchRepository that SwitchingFactory id 5 takes second.
            case 23:
                return new ResearchRepository((SafeApiCaller)this.firstProvider.get(), (ResearchApi)this.secondProvider.get());
            // Builds the SessionStore that id 13 takes first, from a Context and an ErrorTracker.
            case 24:
                return new SessionStore((Context)this.firstProvider.get(), (ErrorTracker)this.secondProvider.get());
            // Casts the second value to WalletService. The UserServices it builds is the type
            // SwitchingFactory id 7 takes second.
            case 25:
                return new UserServices((SafeApiCaller)this.firstProvider.get(), (WalletService)this.secondProvider.get());
            case 26:
                return new StockChartRepository((SafeApiCaller)this.firstProvider.get(), (StockChartApi)this.secondProvider.get());
            case 27:
                return new StockDataDependencies((SafeApiCaller)this.firstProvider.get(), (StockDataService)this.secondProvider.get());
            // Builds the CydeLorRepository that SwitchingFactory id 17 takes first.
            case 28:
                return new CydeLorRepository((SafeApiCaller)this.firstProvider.get(), (CydeLorApi)this.secondProvider.get());
            // Id 29 and any unknown id build IxlaRoRepository.
            default:
                // Takes SafeApiCaller first, like the other repository branches, and IxlaRoApi
                // second.
                return new IxlaRoRepository((SafeApiCaller)this.firstProvider.get(), (IxlaRoApi)this.secondProvider.get());
        }
    }
}
