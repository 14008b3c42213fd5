package favorites

import app.remoteconfig.DefaultStocksProvider
import app.session2.ConfigRepositoryRelay
import app.session2.ConfigRepositoryWrapper
import app.theme.ThemeSource

/**
 * First-run flag is read via getWatchlistFirstRun and written via saveWatchlistFirstRun, same key.
 */
class WatchlistUseCases(
    val guruDispatcher: ThemeSource,
    val getWatchlistFirstRun: ConfigRepositoryWrapper,
    val saveWatchlistFirstRun: ConfigRepositoryRelay,
    val getDefaultStocks: DefaultStocksProvider,
    val updateAllFavoriteStocks: SaveFavoriteStocksUseCase,
    val getAllFavoriteStocks: GetAllFavoriteStocks
)
