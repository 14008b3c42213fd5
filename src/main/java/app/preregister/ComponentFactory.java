/*
 * Builds one of thirty object types, chosen by an integer fixed at construction, from three stored
 * providers. The constructor only keeps the providers and the selector. Later, get() switches on
 * the selector, takes one value from each provider in the order p0, p1, p2, casts the values as
 * the chosen constructor needs, and returns a new object. Nothing is cached, so each get() call
 * asks all three providers again and builds a fresh instance, unless the factory is itself
 * wrapped, for example by ScopedProvider.of, which keeps the first result.
 */
package app.preregister;

import android.content.Context;

import app.api.ApiRepository;
import app.api.ApiService;
import app.api.SafeApiCaller;

import auth.AuthInterceptor;
import app.network.interceptors.TokenRefreshAuthenticator;

import billing.BillingResult;

import com.squareup.moshi.x_2;

import config.ConfigRepository;

import consensus.ConsensusMapper;
import app.consensus.TalleViaUseCase;

import core.AddAccountNavigation;
import core.SessionManager;

import currency.NumberFormatter;

import app.error.ErrorTracker;

import favorites.FavoriteStocksFactory;
import favorites.FavoriteStocksHolder;
import favorites.GetCancelablePortfolioFavoriteStockSymbols;
import favorites.SaveFavoriteStocksUseCase;

import favoritesdata.AppUtils;
import app.stocks.FavoriteStocksRepository;

import crypto.storage.FullRegisterRepository;

import idd.IddReporter;
import idd.IddTracker;

import app.providers.FirstProduct;
import app.providers.FundIndicatorsDependencies;
import app.providers.SecondProduct;
import app.providers.StockIndicatorsDependencies;

import logging.AppLogger;

import app.tallevia.TalleViaRepository;

import markets.MarketsLoader;

import trade.mapper.OrderMapper;

import pendencies.HomeBannerLocalDs;
import pendencies.KybMapper;
import pendencies.PendenciesRepository;

import app.priredor.PrireDorViewStateMapper;

import provider.Provider;

import registerapi.RegisterService;

import preregister.PreRegisterRepository;

import resources.ResourceProvider;

import session.ForceRefreshInterceptor;
import session.SessionStore;

import app.stock.statistics.StockStatisticsMapper;
import app.stock.statistics.StockStatisticsUseCase;

import app.stocks2.StockStatisticsRepository;

import stock.StockCache;
import app.stock.repository.StockRepository;
import app.stock.repository.StockSourceDependencies;

import app.stockchart.StockChartMapper;
import app.stockchart.StockChartUseCase;

import stockchartdata.StockChartRepository;

import stockdata.EventLogger;
import app.stock2.StockDataSource;

import stockinfo.StockInfoRemoteDs;

import stockremote.StockRemoteRepository;

import app.stock4.StocksRepository;

import stocksnet.StocksNetDataSource;

import terms.TermsDependencies;
import terms.TermsRemoteDataSourceImp;

import termsdata.TermsDataSource;
import termsdata.TermsRepository;

import ixlaro.Footer;
import ixlaro.StockDataFetcher;
import app.norlario.IxlaRoUseCase;

import app.paging.BalanceUseCaseDeps;
import app.paging.CancelOrderDeps;
import app.paging.GetOrderDeps;

import app.injection.TradeService;

import app.addtransaction.AddTransactionStateMapper;

import visibility.VisibilityManager;

import wallet.StateMapper;
import wallet2.WalletLoaderDeps;
import wallet.WalletMapper;

import wallet3.WalletServiceClient;

import watchlist.WatchlistRemoteDs;
import watchlist.WatchlistUseCases;

import app.welcome.WelcomeViewModel;
import app.welcome.WelcomeViewStateMapper;

/** Creates the dependency selected by {@code switching_field} from three providers. */
public final class ComponentFactory implements Provider {
    /**
     * Supplies the first constructor argument in every branch of get(). Branches 0 to 20 pass its
     * value with the declared type, while branches 21 onward cast it to another type, such as
     * ResourceProvider, SessionStore or ApiService.
     */
    public final Provider<BillingResult> p0;

    /**
     * Supplies the second constructor argument in every branch. Every branch except 0 casts its
     * value to the type that branch expects, for example TradeService for branches 15 to 17.
     */
    public final Provider<PreRegisterRepository> p1;

    /**
     * Supplies the third constructor argument in every branch. Every branch except 0 casts its
     * value, for example to Context in branches 26 and 27.
     */
    public final Provider<SessionStore> p2;

    /**
     * Chooses the branch of get(). Because it is final, one factory instance always builds the
     * same type. Values 0 to 28 select an explicit case, and any other value, including 29 or a
     * negative number, builds a TermsRepository.
     */
    public final int switching_field;

    /**
     * The parameters are raw Provider, so nothing here checks what the providers return. A
     * mismatch only appears in get(), where an explicit cast throws ClassCastException if a
     * provider returns an object of another type.
     */
    public ComponentFactory(Provider provider0, Provider provider1, Provider provider2, int Switching_field) {
        this.switching_field = Switching_field;
        // Every case, including default, assigns provider0, provider1 and provider2 to p0, p1 and
        // p2 and then returns, so the stored state is the same for any Switching_field. Each path
        // must assign all three fields because they are final. No provider is called during
        // construction.
        switch (Switching_field) {
            case 0:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 1:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 2:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 3:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 4:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 5:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 6:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 7:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 8:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 9:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 10:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 11:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 12:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 13:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 14:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 15:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 16:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 17:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 18:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 19:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 20:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 21:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 22:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 23:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 24:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 25:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 26:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 27:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 28:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            case 29:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
            // Covers every value above 29 or below 0, which get() also sends to its default
            // branch.
            default:
                this.p0 = provider0;
                this.p1 = provider1;
                this.p2 = provider2;
                return;
        }
    }

    /**
     * Each call evaluates p0.get(), p1.get() and p2.get() left to right, as Java orders arguments,
     * before the chosen constructor runs. If a provider or a cast throws, the exception propagates
     * and no object is returned.
     */
    @Override
    public Object get() {
        // For example, with switching_field 24 this calls the providers for SessionStore,
        // ForceRefreshInterceptor and ConfigRepository in that order and returns a new
        // TokenRefreshAuthenticator. With 40 it falls to default. The case number is the only link
        // between a caller's selector and the built type, so renumbering cases changes what
        // existing factories return.
        switch (this.switching_field) {
            case 0:
                // The only branch with no explicit casts. The three values are passed with the
                // fields' declared types, BillingResult, PreRegisterRepository and SessionStore.
                return new AccountListSource(this.p0.get(), this.p1.get(), this.p2.get());
            case 1:
                // Branches 1 to 20 pass the first value with its declared type and cast only the
                // second and third values.
                return new TermsDependencies(this.p0.get(), (TermsRepository) this.p1.get(), (TermsRemoteDataSourceImp) this.p2.get());
            case 2:
                return new StockSourceDependencies(this.p0.get(), (StockRemoteRepository) this.p1.get(), (MarketsLoader) this.p2.get());
            case 3:
                // Branches 2 and 3 both cast the second value to StockRemoteRepository. They
                // differ only in the third value, MarketsLoader for 2 and StockCache for 3, and in
                // the class they build.
                return new StockRepository(this.p0.get(), (StockRemoteRepository) this.p1.get(), (StockCache) this.p2.get());
            case 4:
                return new StockChartUseCase(this.p0.get(), (StockChartRepository) this.p1.get(), (StockChartMapper) this.p2.get());
            case 5:
                return new StockDataSource(this.p0.get(), (StocksRepository) this.p1.get(), (EventLogger) this.p2.get());
            case 6:
                return new Footer(this.p0.get(), (StocksNetDataSource) this.p1.get(), (StockDataFetcher) this.p2.get());
            case 7:
                // Branches 5 and 7 both cast the third value to EventLogger. Branches 6 and 7 both
                // cast the second value to StocksNetDataSource.
                return new IxlaRoUseCase(this.p0.get(), (StocksNetDataSource) this.p1.get(), (EventLogger) this.p2.get());
            case 8:
                // Branches 8, 9 and 10 take identical argument types, FavoriteStocksRepository and
                // AppUtils after the first value. A selector set to the wrong one of these three
                // still builds without any cast failure and simply returns the wrong class.
                return new FavoriteStocksHolder(this.p0.get(), (FavoriteStocksRepository) this.p1.get(), (AppUtils) this.p2.get());
            case 9:
                return new FavoriteStocksFactory(this.p0.get(), (FavoriteStocksRepository) this.p1.get(), (AppUtils) this.p2.get());
            case 10:
                return new SaveFavoriteStocksUseCase(this.p0.get(), (FavoriteStocksRepository) this.p1.get(), (AppUtils) this.p2.get());
            case 11:
                // Branches 11 and 12 share StockInfoRemoteDs as the second value. The third is a
                // FirstProduct for fund indicators and a SecondProduct for stock indicators.
                return new FundIndicatorsDependencies(this.p0.get(), (StockInfoRemoteDs) this.p1.get(), (FirstProduct) this.p2.get());
            case 12:
                return new StockIndicatorsDependencies(this.p0.get(), (StockInfoRemoteDs) this.p1.get(), (SecondProduct) this.p2.get());
            case 13:
                return new TalleViaUseCase(this.p0.get(), (TalleViaRepository) this.p1.get(), (ConsensusMapper) this.p2.get());
            case 14:
                return new StockStatisticsUseCase(this.p0.get(), (StockStatisticsRepository) this.p1.get(), (StockStatisticsMapper) this.p2.get());
            case 15:
                // Branches 15 and 17 take the same types, TradeService and SessionManager, so
                // swapping those selectors builds the other object with no ClassCastException.
                // Branch 16 takes an OrderMapper third instead.
                return new CancelOrderDeps(this.p0.get(), (TradeService) this.p1.get(), (SessionManager) this.p2.get());
            case 16:
                return new GetOrderDeps(this.p0.get(), (TradeService) this.p1.get(), (OrderMapper) this.p2.get());
            case 17:
                return new BalanceUseCaseDeps(this.p0.get(), (TradeService) this.p1.get(), (SessionManager) this.p2.get());
            case 18:
                // Branches 18 and 19 share WalletServiceClient as the second value. The third is a
                // WalletMapper for the loader and a NumberFormatter for StateMapper.
                return new WalletLoaderDeps(this.p0.get(), (WalletServiceClient) this.p1.get(), (WalletMapper) this.p2.get());
            case 19:
                return new StateMapper(this.p0.get(), (WalletServiceClient) this.p1.get(), (NumberFormatter) this.p2.get());
            case 20:
                // The only branch that casts a value to
                // GetCancelablePortfolioFavoriteStockSymbols.
                return new WatchlistUseCases(this.p0.get(), (WatchlistRemoteDs) this.p1.get(), (GetCancelablePortfolioFavoriteStockSymbols) this.p2.get());
            case 21:
                // From branch 21 onward, the first value is cast as well as the other two.
                // Branches 21 and 22 take identical types, ResourceProvider, IddReporter and
                // IddTracker, so only the selector decides which state mapper is built.
                return new PrireDorViewStateMapper((ResourceProvider) this.p0.get(), (IddReporter) this.p1.get(), (IddTracker) this.p2.get());
            case 22:
                return new AddTransactionStateMapper((ResourceProvider) this.p0.get(), (IddReporter) this.p1.get(), (IddTracker) this.p2.get());
            case 23:
                // The view model gets its WelcomeViewStateMapper through the first provider.
                // Navigation comes from the second provider and visibility from the third.
                return new WelcomeViewModel((WelcomeViewStateMapper) this.p0.get(), (AddAccountNavigation) this.p1.get(), (VisibilityManager) this.p2.get());
            case 24:
                // Branches 24 and 25 both cast the first value to SessionStore and differ in the
                // other two.
                return new TokenRefreshAuthenticator((SessionStore) this.p0.get(), (ForceRefreshInterceptor) this.p1.get(), (ConfigRepository) this.p2.get());
            case 25:
                return new AuthInterceptor((SessionStore) this.p0.get(), (AppLogger) this.p1.get(), (ErrorTracker) this.p2.get());
            case 26:
                // Branches 26 and 27 both cast the third value to Context. Branches 26 and 28 and
                // the default branch all take ApiService first.
                return new ApiRepository((ApiService) this.p0.get(), (SafeApiCaller) this.p1.get(), (Context) this.p2.get());
            case 27:
                return new FullRegisterRepository((RegisterService) this.p0.get(), (x_2) this.p1.get(), (Context) this.p2.get());
            case 28:
                return new PendenciesRepository((ApiService) this.p0.get(), (HomeBannerLocalDs) this.p1.get(), (KybMapper) this.p2.get());
            // Reached for 29 and for every value outside 0 to 28, so an unexpected selector yields
            // a TermsRepository rather than an error. It fails only if the providers do not return
            // an ApiService, an AppLogger and a TermsDataSource.
            default:
                return new TermsRepository((ApiService) this.p0.get(), (AppLogger) this.p1.get(), (TermsDataSource) this.p2.get());
        }
    }
}
