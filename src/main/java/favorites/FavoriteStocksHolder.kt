/*
 * Bundles the dispatcher provider, favourites repository and entity mapper that
 * FavoriteStocksMappingLambda reads as its dependencies.
 */
package favorites

import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider

class FavoriteStocksHolder(val dispatcher: DispatcherProvider, val favoriteStocksRepository: FavoriteStocksRepository, val favoriteStockEntityMapper: FavoriteStockEntityMapper)
