/*
 * Bundles the dispatcher provider and repository that checkFavoriteStock reads from.
 */
package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider

class FavoriteStockDependencies(
    val guruDispatcher: DispatcherProvider,
    val favoriteStocksRepository: FavoriteStocksRepository
)
