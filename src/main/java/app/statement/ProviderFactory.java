/*
 * Builds one of thirty dependency types on demand, chosen by the integer id fixed at construction.
 * Each get() call asks firstProvider and then secondProvider for a value, casts both to the
 * constructor parameter types belonging to that id, and returns a new instance. Nothing is cached
 * here, so every call yields a fresh object unless the two sources themselves reuse values.
 * Several ids feed each other by type: id 0 needs a Navigation, which id 1 builds from a
 * DateFormatter, which id 2 builds.
 */
package app.statement;

import android.content.Context;

import com.squareup.moshi.x_2;

import app.dalravex.DalraVexMapper;
import app.dalravex.DalraVexViewModel;
import app.assets.AssetJsonReader;
import app.bankaccount.BankAccountsLoader;
import bankaccount2.RemoveBankAccountDeps;
import bankaccount2.WithdrawBankAccountDeps;
import app.bankaccount.BankAccountRepository;
import app.profile.AuthStateResolver;
import app.profile.BankAccountsDependencies;
import app.profile.RenroRelUseCase;
import app.profile.ContactInfoUseCase;
import app.profile.IncomeUseCase;
import app.profile.OccupationFetchDeps;
import app.profile.PersonalDetailsUseCase;
import app.brokerdata.BrokerRepository;
import app.brokerotp.BrokerLoginStatusRepository;
import otp.BrokerOtpService;
import otp.GetBrokerLoginStatusWithOtpUseCase;
import app.renrorel.RenroRelRepository;
import app.categories.CategoryListMapper;
import app.categories.CategoryListViewModel;
import app.categoryapi.CategoriesApiRepository;
import app.stock3.CategoriesDependencies;
import app.categorydata.CategoriesRepository;
import app.contentdata.ExploreRepository;
import app.contentdata.ResearchRepository;
import app.coroutines.DispatcherProvider;
import app.executions.TradeExecutedRepository;
import app.explore.ExploreViewModel;
import app.explore.ExploreViewModel2;
import app.explore.ResearchesMapper;
import app.explore.StoriesMapper;
import app.format2.DateFormatter;
import locale.LocaleProvider;
import app.lots.LotsRepository;
import app.registration.fetch.MyAccountRepository;
import app.news.NewsItemMapper;
import app.newsdata.NewsRepository;
import app.price.PriceFormatter;
import premium.brasator.BrasatorAccessChecker;
import app.brasator.BrasatorRepository;
import app.research.ResearchUiMapper;
import app.research.ResearchViewModel;
import app.statement2.StatementDependencies;
import app.stockapi.StockDataRepository;
import app.lots.LotsFetcher;
import app.lots.StockDataLoader;
import app.storage.LocalStorage;
import app.stories.StoriesRepository;
import app.text.TextProvider;
import app.tradedata.TradeRepository;
import app.trade.executed.SimpleTradeExecutedMapper;
import app.trade.executed.SimpleTradeExecutedViewModel;
import app.trade.review.TradeReviewInfoMapper;
import app.usage.ReviewCounter;
import app.session2.ReviewEligibility;
import app.usage.ReviewPreferences;
import app.usage.SessionStore;
import app.session2.UsageTrackerDeps;
import app.usagedata.UsageRepository;

import vc.com.guru.app.bankaccount.statement.StatementViewModel;

public final class ProviderFactory implements ag.a_2 {

    // Selects which dependency get() builds.
    public final int id;

    /**
     * Queried first on every get(); its value becomes the first constructor argument, so what it
     * returns must match the first parameter type for this id or the cast throws
     * ClassCastException.
     */
    public final ag.a_2 firstProvider;

    /**
     * Queried second on every get(); its value becomes the second constructor argument and is cast
     * the same way as the first.
     */
    public final ag.a_2 secondProvider;

    /**
     * The id comes last here although it is declared first, and it is not range-checked: any value
     * outside 0–28 lands in the default branch.
     */
    public ProviderFactory(ag.a_2 firstProvider, ag.a_2 secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so in every branch firstProvider.get() runs
        // before secondProvider.get(); this matters only if either source has side effects.
        switch (this.id) {
            case 0:
                // Needs a Navigation as its first value, which a factory with id 1 produces.
                return new StatementViewModel((Navigation) this.firstProvider.get(), (StatementDependencies) this.secondProvider.get());
            case 1:
                // Needs a DateFormatter as its first value, which a factory with id 2 produces, so
                // ids 0, 1 and 2 form a chain.
                return new Navigation((DateFormatter) this.firstProvider.get(), (TextProvider) this.secondProvider.get());
            case 2:
                return new DateFormatter((LocalStorage) this.firstProvider.get(), (LocaleProvider) this.secondProvider.get());
            case 3:
                return new CategoryListViewModel((CategoriesRepository) this.firstProvider.get(), (CategoryListMapper) this.secondProvider.get());
            case 4:
                return new ExploreViewModel((ResearchesMapper) this.firstProvider.get(), (ExploreRepository) this.secondProvider.get());
            case 5:
                return new ExploreViewModel2((StoriesRepository) this.firstProvider.get(), (StoriesMapper) this.secondProvider.get());
            case 6:
                // Takes a DateFormatter first, the same type id 2 builds and id 1 consumes.
                return new NewsItemMapper((DateFormatter) this.firstProvider.get(), (NewsRepository) this.secondProvider.get());
            case 7:
                return new ResearchViewModel((ResearchRepository) this.firstProvider.get(), (ResearchUiMapper) this.secondProvider.get());
            case 8:
                return new DalraVexViewModel((DalraVexMapper) this.firstProvider.get(), (TradeRepository) this.secondProvider.get());
            case 9:
                return new SimpleTradeExecutedMapper((PriceFormatter) this.firstProvider.get(), (TextProvider) this.secondProvider.get());
            case 10:
                // Consumes the SimpleTradeExecutedMapper that id 9 builds, so its first source
                // must produce that mapper.
                return new SimpleTradeExecutedViewModel((SimpleTradeExecutedMapper) this.firstProvider.get(), (TradeExecutedRepository) this.secondProvider.get());
            case 11:
                // Parameter order is the reverse of id 9 (TextProvider first, PriceFormatter
                // second), so the sources for id 11 must be wired the other way round from those
                // for id 9.
                return new TradeReviewInfoMapper((TextProvider) this.firstProvider.get(), (PriceFormatter) this.secondProvider.get());
            case 12:
                // Ids 12 through 17, 21 and 24 through 29 all take a DispatcherProvider first and
                // a repository, loader or other data source second.
                return new StockDataLoader((DispatcherProvider) this.firstProvider.get(), (StockDataRepository) this.secondProvider.get());
            case 13:
                return new LotsFetcher((DispatcherProvider) this.firstProvider.get(), (LotsRepository) this.secondProvider.get());
            case 14:
                return new RemoveBankAccountDeps((DispatcherProvider) this.firstProvider.get(), (BankAccountRepository) this.secondProvider.get());
            case 15:
                return new WithdrawBankAccountDeps((DispatcherProvider) this.firstProvider.get(), (BankAccountRepository) this.secondProvider.get());
            case 16:
                return new CategoriesDependencies((DispatcherProvider) this.firstProvider.get(), (CategoriesApiRepository) this.secondProvider.get());
            case 17:
                return new UsageTrackerDeps((DispatcherProvider) this.firstProvider.get(), (UsageRepository) this.secondProvider.get());
            case 18:
                // One of the few ids with no DispatcherProvider; both values come from the review
                // preference and counter types.
                return new ReviewEligibility((ReviewPreferences) this.firstProvider.get(), (ReviewCounter) this.secondProvider.get());
            case 19:
                // The second source must return an instance of the imported Moshi type x_2, or the
                // cast fails.
                return new AssetJsonReader((Context) this.firstProvider.get(), (x_2) this.secondProvider.get());
            case 20:
                return new GetBrokerLoginStatusWithOtpUseCase((BrokerLoginStatusRepository) this.firstProvider.get(), (BrokerRepository) this.secondProvider.get());
            case 21:
                return new BrokerOtpService((DispatcherProvider) this.firstProvider.get(), (BrokerRepository) this.secondProvider.get());
            case 22:
                // Needs an AuthStateResolver second, which id 23 builds.
                return new BrasatorAccessChecker((BrasatorRepository) this.firstProvider.get(), (AuthStateResolver) this.secondProvider.get());
            case 23:
                // Also takes a BrokerLoginStatusRepository, the same type id 20 consumes first.
                return new AuthStateResolver((SessionStore) this.firstProvider.get(), (BrokerLoginStatusRepository) this.secondProvider.get());
            case 24:
                return new BankAccountsDependencies((DispatcherProvider) this.firstProvider.get(), (BankAccountsLoader) this.secondProvider.get());
            case 25:
                return new RenroRelUseCase((DispatcherProvider) this.firstProvider.get(), (RenroRelRepository) this.secondProvider.get());
            case 26:
                // Ids 26, 27, 28 and the default branch all take a MyAccountRepository as their
                // second value.
                return new ContactInfoUseCase((DispatcherProvider) this.firstProvider.get(), (MyAccountRepository) this.secondProvider.get());
            case 27:
                return new IncomeUseCase((DispatcherProvider) this.firstProvider.get(), (MyAccountRepository) this.secondProvider.get());
            case 28:
                return new PersonalDetailsUseCase((DispatcherProvider) this.firstProvider.get(), (MyAccountRepository) this.secondProvider.get());
            // Reached for id 29 and for any other unmatched id, such as 30 or -1, so a mistyped id
            // silently builds OccupationFetchDeps instead of failing.
            default:
                return new OccupationFetchDeps((DispatcherProvider) this.firstProvider.get(), (MyAccountRepository) this.secondProvider.get());
        }
    }
}
