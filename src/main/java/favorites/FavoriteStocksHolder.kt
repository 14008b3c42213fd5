package favorites

import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.theme.ThemeSource

/**
 * Dependency bundle read by FavoriteStocksMappingLambda; it defines no behaviour itself.
 */
class FavoriteStocksHolder(val dispatcher: ThemeSource, val favoriteStocksRepository: FavoriteStocksRepository, val favoriteStockEntityMapper: FavoriteStockEntityMapper)
