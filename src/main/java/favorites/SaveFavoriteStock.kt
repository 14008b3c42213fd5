/*
 * Maps a symbol to an entity and inserts it directly.
 */
package favorites

suspend fun saveFavoriteStock(
    deps: FavoriteStocksFactory,
    symbol: String
) {
    val entity = deps.favoriteStockEntityMapper.map(symbol)
    deps.favoriteStocksRepository.dataSource.insert(entity)
}
