/*
 * Builds one of thirty object types from two injected providers, picking the type by an integer id
 * fixed when the factory is made. The constructor only stores the two providers and the id. get()
 * switches on the id, pulls one value from each provider, casts each to the argument type that
 * branch's constructor expects and returns a freshly built object. Some ids build types that other
 * ids consume, so one factory of this class can serve as a provider for another: id 12 builds the
 * StockDataMapper that id 17 takes second, and id 20 builds the TipUberMapper that id 19 takes
 * second.
 */
package app.profile;

import inject.Provider;

import app.config.RemoteConfigRepository;
import app.theme.DispatcherProvider;
import app.registration.fetch.MyAccountRepository;
import app.notifications.topics.NotificationTopicMapper;
import app.notifications.topics.NotificationTopicToggler;
import notificationsdata.NotificationTopicsRepository;
import app.register.suitability2.SuitabilityRepository;
import app.register.suitability.SuitabilityFormDependencies;
import researchdata.ResearchRepository;
import research.ResearchDependencies;
import session.SessionServices;
import session.UserServices;
import app.session.AuthDependencies;
import app.session.UserDependencies;
import auth.AuthSessionDependencies;
import app.guru.services.stock.all.AllStocksRepository;
import app.stock.StockServices;
import stocksdata.StocksRepository;
import app.stock.StockFetcher;
import app.stock.StocksContext;
import errors.ErrorTracker;
import app.context.PlaceholderProvider;
import app.stock2.StockDataMapper;
import app.stocks.FavoriteStocksRepository;
import favorites.FavoriteStocksUpdater;
import favorites.FavoriteStockChecker;
import favorites.GetAllFavoriteStocks;
import app.stockinfo.StockInfoRepository;
import app.providers.StockLotsDependencies;
import similarstocksdata.CydeLorRepository;
import app.cydelor.domain.CydeLorFetcher;
import purchase.ProductsClient;
import app.paywall.PaywallErrorReporter;
import app.purchase.QonversionProductsSource;
import app.purchase.TipUberMapper;
import app.purchase.TipsUberProductFilter;
import com.squareup.moshi.x_2;
import ipaddress.IpAddressRepository;
import app.paging.IpAddressDeps;
import wallet3.WalletRepository;
import wallet3.WalletServiceClient;
import wallet3.WalletPreferences;
import wallet2.DataVisibilityProvider;
import wallet2.BrasatorService;
import wallet2.WalletDependencies;
import wallet2.DataVisibilityStore;
import wallet2.PositionDependencies;
import wallet.operations.HistoryDependencies;
import wallet.operations.ReviewDependencies;
import wallet.operations.OperationDependencies;
import app.provider.AddTransaction;

/**
 * Holds no changing state: its only fields are the two providers and the id, all final.
 */
public final class SwitchingFactory implements Provider {
    /**
     * Supplies the first constructor argument for whichever branch the id selects; it is always
     * the constructor's first parameter, whatever that parameter is named.
     */
    public final Provider firstProvider;
    /**
     * Supplies the second constructor argument for the selected branch; it is always the
     * constructor's second parameter.
     */
    public final Provider secondProvider;
    /**
     * Chooses the branch in get(). Ids 0 to 28 each build their own type, and 29, any larger value
     * and any negative value all reach the default branch.
     */
    public final int switchId;

    /**
     * Neither provider is called here, so a provider can be passed in before it can produce
     * values, as long as it can produce them by the time get() runs.
     */
    public SwitchingFactory(Provider sessionStorage, Provider logger, int id) {
        this.switchId = id;
        // Every branch, default included, assigns the same two fields from the same two arguments,
        // so the id does not change what is stored. Each path still has to assign both, because
        // final fields must be definitely assigned on every path out of the constructor.
        switch (id) {
            // Id 0 falls through into the assignments under case 1.
            case 0: 
            case 1:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 2:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 3:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 4:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 5:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 6:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 7:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 8:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 9:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 10:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 11:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 12:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 13:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 14:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 15:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 16:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 17:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 18:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 19:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 20:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 21:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 22:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 23:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 24:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 25:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 26:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 27:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 28:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            case 29:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
            // Reached for 29 and for every id outside 0 to 29, so both final fields end up
            // assigned for any int.
            default:
                this.firstProvider = sessionStorage;
                this.secondProvider = logger;
                break;
        }
    }

    /**
     * Builds a new object on each call and caches nothing, so two calls give two distinct
     * instances; whether they share dependencies depends only on what the providers return. Java
     * evaluates arguments left to right, so firstProvider.get() runs before secondProvider.get().
     * A value of the wrong type makes its cast throw ClassCastException before the constructor
     * runs. A null value passes the cast and reaches the constructor.
     */
    @Override
    public Object get() {
        // Every id except 0, 12, 17, 18, 19, 20 and 24 takes a DispatcherProvider from the first
        // provider.
        switch (this.switchId) {
            case 0:
                // Takes a RemoteConfigRepository first, the type that ServiceFactory id 18 builds
                // and that id 19 here also takes first.
                return new ProfileDeps((RemoteConfigRepository)this.firstProvider.get(), (ProfileBuilderMapper)this.secondProvider.get());
            case 1:
                return new AddressFetchDeps((DispatcherProvider)this.firstProvider.get(), (MyAccountRepository)this.secondProvider.get());
            // Ids 2 and 3 take the same pair of types, DispatcherProvider and
            // NotificationTopicsRepository, so one pair of providers can back both. ServiceFactory
            // id 21 builds that repository type.
            case 2:
                return new NotificationTopicMapper((DispatcherProvider)this.firstProvider.get(), (NotificationTopicsRepository)this.secondProvider.get());
            case 3:
                return new NotificationTopicToggler((DispatcherProvider)this.firstProvider.get(), (NotificationTopicsRepository)this.secondProvider.get());
            case 4:
                return new SuitabilityFormDependencies((DispatcherProvider)this.firstProvider.get(), (SuitabilityRepository)this.secondProvider.get());
            // The ResearchRepository cast matches the type that ServiceFactory id 23 builds.
            case 5:
                return new ResearchDependencies((DispatcherProvider)this.firstProvider.get(), (ResearchRepository)this.secondProvider.get());
            // Ids 6 and 8 both take DispatcherProvider and SessionServices.
            case 6:
                return new AuthDependencies((DispatcherProvider)this.firstProvider.get(), (SessionServices)this.secondProvider.get());
            // The UserServices cast matches the type that ServiceFactory id 25 builds.
            case 7:
                return new UserDependencies((DispatcherProvider)this.firstProvider.get(), (UserServices)this.secondProvider.get());
            case 8:
                return new AuthSessionDependencies((DispatcherProvider)this.firstProvider.get(), (SessionServices)this.secondProvider.get());
            // Ids 10 and 11 both take StocksRepository second, while id 9 takes
            // AllStocksRepository.
            case 9:
                return new StockServices((DispatcherProvider)this.firstProvider.get(), (AllStocksRepository)this.secondProvider.get());
            case 10:
                return new StockFetcher((DispatcherProvider)this.firstProvider.get(), (StocksRepository)this.secondProvider.get());
            case 11:
                return new StocksContext((DispatcherProvider)this.firstProvider.get(), (StocksRepository)this.secondProvider.get());
            // Takes no DispatcherProvider: the first value must be an ErrorTracker and the second
            // a PlaceholderProvider. The StockDataMapper built here is the type id 17 needs
            // second.
            case 12:
                return new StockDataMapper((ErrorTracker)this.firstProvider.get(), (PlaceholderProvider)this.secondProvider.get());
            // Ids 13, 14 and 15 share the DispatcherProvider and FavoriteStocksRepository pair.
            case 13:
                return new FavoriteStocksUpdater((DispatcherProvider)this.firstProvider.get(), (FavoriteStocksRepository)this.secondProvider.get());
            case 14:
                return new FavoriteStockChecker((DispatcherProvider)this.firstProvider.get(), (FavoriteStocksRepository)this.secondProvider.get());
            case 15:
                return new GetAllFavoriteStocks((DispatcherProvider)this.firstProvider.get(), (FavoriteStocksRepository)this.secondProvider.get());
            case 16:
                return new StockLotsDependencies((DispatcherProvider)this.firstProvider.get(), (StockInfoRepository)this.secondProvider.get());
            // The first value must be a CydeLorRepository, which ServiceFactory id 28 builds. The
            // second must be a StockDataMapper, which id 12 builds, so an id-12 factory can be
            // this branch's second provider.
            case 17:
                return new CydeLorFetcher((CydeLorRepository)this.firstProvider.get(), (StockDataMapper)this.secondProvider.get());
            // Takes a ProductsClient and a PaywallErrorReporter, with no DispatcherProvider.
            case 18:
                return new QonversionProductsSource((ProductsClient)this.firstProvider.get(), (PaywallErrorReporter)this.secondProvider.get());
            // The second value must be a TipUberMapper, which id 20 builds. The first is a
            // RemoteConfigRepository, as in id 0.
            case 19:
                return new TipsUberProductFilter((RemoteConfigRepository)this.firstProvider.get(), (TipUberMapper)this.secondProvider.get());
            // The first value is cast to x_2 and the second to ErrorTracker, the same ErrorTracker
            // type that id 12 takes first.
            case 20:
                return new TipUberMapper((x_2)this.firstProvider.get(), (ErrorTracker)this.secondProvider.get());
            case 21:
                return new IpAddressDeps((DispatcherProvider)this.firstProvider.get(), (IpAddressRepository)this.secondProvider.get());
            // Takes WalletRepository second, unlike the nearby wallet branches, which take
            // WalletServiceClient.
            case 22:
                return new BrasatorService((DispatcherProvider)this.firstProvider.get(), (WalletRepository)this.secondProvider.get());
            // Ids 23, 25, 26, 27, 28 and the default branch all take DispatcherProvider and
            // WalletServiceClient, so one pair of providers can serve all six.
            case 23:
                return new WalletDependencies((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            // Takes a WalletPreferences and a DataVisibilityProvider, with no DispatcherProvider.
            case 24:
                return new DataVisibilityStore((WalletPreferences)this.firstProvider.get(), (DataVisibilityProvider)this.secondProvider.get());
            case 25:
                return new PositionDependencies((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            case 26:
                return new HistoryDependencies((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            case 27:
                return new ReviewDependencies((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            case 28:
                return new OperationDependencies((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
            // Builds AddTransaction for id 29 and for every id outside 0 to 28, negative ones
            // included, so get() never returns null.
            default:
                return new AddTransaction((DispatcherProvider)this.firstProvider.get(), (WalletServiceClient)this.secondProvider.get());
        }
    }
}
