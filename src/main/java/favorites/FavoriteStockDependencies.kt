package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.ThemeSource

/**
 * Grouped collaborators for checkFavoriteStock, which uses only the repository.
 */
class FavoriteStockDependencies(
    val guruDispatcher: ThemeSource,
    val favoriteStocksRepository: FavoriteStocksRepository
)
