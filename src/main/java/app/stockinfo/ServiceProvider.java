/*
 * Builds one of eight data-layer objects chosen by the id given at construction, in the same way
 * as ProviderFactory. Each get() queries firstProvider and then secondProvider, casts their values
 * to the chosen constructor's parameter types, and returns a new instance without caching.
 */
package app.stockinfo;

import android.content.Context;

import com.squareup.moshi.x_2;

import app.api.SafeApiCaller;
import app.renrorel.RenroRelApi;
import app.renrorel.RenroRelRepository;
import app.device.DeviceIdRepository;
import app.myaccount.MyAccountApi;
import app.registration.fetch.MyAccountRepository;
import app.stockstats.StockStatisticsApi;
import app.stocks2.StockStatisticsRepository;
import app.storage.LocalStorage;
import app.watchlist2.WatchlistApi;
import app.watchlist2.WatchlistRepository;

import wallet3.ProfitApi;
import wallet3.WalletPreferences;
import wallet3.WalletRepository;

public final class ServiceProvider implements ag.a_2 {

    // Selects which dependency get() builds.
    public final int id;

    /**
     * Its value is cast to the first parameter type for this id; a mismatch throws
     * ClassCastException.
     */
    public final ag.a_2 firstProvider;

    /**
     * Its value is cast to the second parameter type for this id.
     */
    public final ag.a_2 secondProvider;

    public ServiceProvider(ag.a_2 firstProvider, ag.a_2 secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Ids 0, 1, 3, 4, 6 and the default pair a SafeApiCaller with an API type; ids 2 and 5
        // take an Android Context first.
        switch (this.id) {
            case 0:
                return new StockInfoRepository((SafeApiCaller) this.firstProvider.get(), (StockInfoService) this.secondProvider.get());
            case 1:
                return new StockStatisticsRepository((SafeApiCaller) this.firstProvider.get(), (StockStatisticsApi) this.secondProvider.get());
            case 2:
                return new DeviceIdRepository((Context) this.firstProvider.get(), (LocalStorage) this.secondProvider.get());
            case 3:
                return new MyAccountRepository((SafeApiCaller) this.firstProvider.get(), (MyAccountApi) this.secondProvider.get());
            case 4:
                return new RenroRelRepository((SafeApiCaller) this.firstProvider.get(), (RenroRelApi) this.secondProvider.get());
            case 5:
                // The second source must return the imported Moshi type x_2.
                return new WalletPreferences((Context) this.firstProvider.get(), (x_2) this.secondProvider.get());
            case 6:
                return new WalletRepository((SafeApiCaller) this.firstProvider.get(), (ProfitApi) this.secondProvider.get());
            // Covers id 7 and every unmatched id, so an out-of-range id still builds a
            // WatchlistRepository.
            default:
                return new WatchlistRepository((SafeApiCaller) this.firstProvider.get(), (WatchlistApi) this.secondProvider.get());
        }
    }
}
