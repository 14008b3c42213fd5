package watchlist

import favorites.GetAllFavoriteStocks
import app.theme.DispatcherProvider

/**
 * Groups the watchlist use cases and their shared DispatcherProvider so they can be passed as one
 * dependency.
 */
class WatchlistUseCases(
    val guruDispatcher: DispatcherProvider,
    val saveWatchlist: SaveWatchlistUseCase,
    val getAllFavoriteStocks: GetAllFavoriteStocks,
)
