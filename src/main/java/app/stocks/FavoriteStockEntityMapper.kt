/*
 * Wraps a bare ticker string in the watchlist row entity.
 */
package app.stocks

class FavoriteStockEntityMapper {
    fun map(ticker: String) = FavoriteStockEntity(ticker)
}
