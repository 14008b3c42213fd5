/*
 * Groups what initializeWatchlist needs: two config wrappers whose configRepository holds the
 * first-run flag, a default-stocks provider, a bulk favourites saver and the favourites reader.
 * Invoking the object runs that function with itself.
 */
package favorites

import vc.com.guru.app.usecase.stock.Ticker
import app.remoteconfig.DefaultStocksProvider
import app.session2.ConfigRepositoryRelay
import app.session2.ConfigRepositoryWrapper
import app.theme.DispatcherProvider

class WatchlistUseCases(
    val guruDispatcher: DispatcherProvider,
    val getWatchlistFirstRun: ConfigRepositoryWrapper,
    val saveWatchlistFirstRun: ConfigRepositoryRelay,
    val getDefaultStocks: DefaultStocksProvider,
    val updateAllFavoriteStocks: SaveFavoriteStocksUseCase,
    val getAllFavoriteStocks: GetAllFavoriteStocks
) {
    /** The favourite tickers, or the default ones on the first run (see [initializeWatchlist]). */
    suspend operator fun invoke(): List<Ticker> = initializeWatchlist(this)
}
