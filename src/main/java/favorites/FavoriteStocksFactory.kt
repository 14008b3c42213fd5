package favorites

import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.theme.ThemeSource

/**
 * Holds the same three dependencies as the save use case; it declares no behaviour of its own.
 */
class FavoriteStocksFactory(val guruDispatcher: ThemeSource,
                            val favoriteStocksRepository: FavoriteStocksRepository,
                            val favoriteStockEntityMapper: FavoriteStockEntityMapper)
