/*
 * Serves as a single provider type that stands in for many bindings. Each instance is fixed to one
 * index and one upstream provider. On get it reads the upstream value, casts it to the type that
 * index's constructor needs, and wraps it in a new object.
 */
package app.factory;

import android.content.Context;

import app.account.AccountRepository;
import app.accountui.AccountInteractor;
import app.analytics.AnalyticsTracker;
import app.charts.ChartInteractor;
import app.dates.DateTimeProvider;
import app.device.DeviceInfoProvider;
import app.errors.ErrorTracker;
import app.events.EventLogger;
import app.format.NumberFormatter;
import app.format2.DateFormatter;
import app.locale.LocaleProvider;
import app.mappers.AmountTextMapper;
import app.mappers.CountTextMapper;
import app.mappers.DateTextMapper;
import app.mappers.DescriptionTextMapper;
import app.mappers.ErrorTextMapper;
import app.mappers.HintTextMapper;
import app.mappers.LabelTextMapper;
import app.mappers.StatusTextMapper;
import app.mappers.TitleTextMapper;
import app.market.MarketDataSource;
import app.market.MarketRepository;
import app.monitoring.ErrorReporter;
import app.news.NewsItemMapper;
import app.orders.OrdersRepository;
import app.ordersui.OrdersInteractor;
import app.paywall.PaywallRepository;
import app.paywallui.PaywallInteractor;
import app.platform.AppInfoProvider;
import app.platform.PackageInfoReader;
import app.platform.PlatformConfig;
import app.platform.PlatformSettings;
import app.portfolio.PortfolioRepository;
import app.portfolioui.PortfolioInteractor;
import app.quotes.QuotesConfigReader;
import app.quotes.QuotesInteractor;
import app.resources.ResourceReader;
import app.settings.SettingsRepository;
import app.storage.LocalStorage;
import app.system.SystemServices;
import app.text.StringResources;
import app.text.TextProvider;
import app.watchlist.WatchlistInteractor;

// Builds the dependency selected by index, each from the value of the single upstream provider.
public final class ServiceFactory2 implements ag.a_2 {

    /**
     * Fixed at construction. It picks the branch in get: 0 to 28 name specific types, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * Upstream source whose value is cast per index. Only index 0 treats it as a NumberFormatter;
     * the other indexes expect a Context, LocaleProvider, repository or text source. It must
     * therefore yield the type the chosen index casts to, or get throws ClassCastException.
     */
    public final ag.a_2 numberFormatterProvider;

  public ServiceFactory2(ag.a_2 numberFormatterProvider, int index) {
    this.index = index;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached. Every call reads the upstream provider once and builds a fresh object.
    // For example, index 7 casts the upstream value to LocaleProvider and returns a new
    // NumberFormatter, while indexes 9 and 16 both take a MarketRepository but build different
    // interactors.
    switch (index) {
      case 0:
        return new BankAccountMapper((NumberFormatter) numberFormatterProvider.get());
      case 1:
        return new SystemServices((Context) numberFormatterProvider.get());
      case 2:
        return new DeviceInfoProvider((Context) numberFormatterProvider.get());
      case 3:
        return new SettingsRepository((PlatformSettings) numberFormatterProvider.get());
      case 4:
        return new ResourceReader((Context) numberFormatterProvider.get());
      case 5:
        return new AppInfoProvider((Context) numberFormatterProvider.get());
      case 6:
        return new PackageInfoReader((Context) numberFormatterProvider.get());
      case 7:
        return new NumberFormatter((LocaleProvider) numberFormatterProvider.get());
      case 8:
        return new DateFormatter((LocaleProvider) numberFormatterProvider.get());
      case 9:
        return new QuotesInteractor((MarketRepository) numberFormatterProvider.get());
      case 10:
        return new QuotesConfigReader((PlatformConfig) numberFormatterProvider.get());
      case 11:
        return new LocalStorage((Context) numberFormatterProvider.get());
      case 12:
        return new AccountInteractor((AccountRepository) numberFormatterProvider.get());
      case 13:
        return new ErrorReporter((ErrorTracker) numberFormatterProvider.get());
      case 14:
        return new PortfolioInteractor((PortfolioRepository) numberFormatterProvider.get());
      case 15:
        return new OrdersInteractor((OrdersRepository) numberFormatterProvider.get());
      case 16:
        return new WatchlistInteractor((MarketRepository) numberFormatterProvider.get());
      case 17:
        return new ChartInteractor((MarketDataSource) numberFormatterProvider.get());
      case 18:
        return new EventLogger((AnalyticsTracker) numberFormatterProvider.get());
      case 19:
        return new NewsItemMapper((StringResources) numberFormatterProvider.get());
      case 20:
        return new PaywallInteractor((PaywallRepository) numberFormatterProvider.get());
      case 21:
        return new AmountTextMapper((TextProvider) numberFormatterProvider.get());
      case 22:
        return new CountTextMapper((TextProvider) numberFormatterProvider.get());
      case 23:
        return new StatusTextMapper((StringResources) numberFormatterProvider.get());
      case 24:
        return new DateTextMapper((DateTimeProvider) numberFormatterProvider.get());
      case 25:
        return new TitleTextMapper((StringResources) numberFormatterProvider.get());
      case 26:
        return new DescriptionTextMapper((StringResources) numberFormatterProvider.get());
      case 27:
        return new LabelTextMapper((StringResources) numberFormatterProvider.get());
      case 28:
        return new HintTextMapper((StringResources) numberFormatterProvider.get());
      // Catch-all for every index outside 0 to 28, so an unexpected index still returns an
      // ErrorTextMapper instead of failing.
      default:
        return new ErrorTextMapper((StringResources) numberFormatterProvider.get());
    }
  }
}
