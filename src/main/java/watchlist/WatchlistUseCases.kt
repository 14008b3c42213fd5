package watchlist

import favorites.GetAllFavoriteStocks
import app.theme.ThemeSource

/**
 * Groups the watchlist use cases and their shared ThemeSource so they can be passed as one
 * dependency.
 */
class WatchlistUseCases(
    val guruDispatcher: ThemeSource,
    val saveWatchlist: SaveWatchlistUseCase,
    val getAllFavoriteStocks: GetAllFavoriteStocks,
)
