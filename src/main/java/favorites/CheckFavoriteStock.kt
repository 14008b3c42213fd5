/*
 * Reports whether the repository finds a favourite with this symbol.
 */
package favorites

suspend fun checkFavoriteStock(
    deps: FavoriteStockDependencies,
    symbol: String
): Boolean {
    return deps.favoriteStocksRepository.find(symbol) != null
}
