/*
 * A thin wrapper over the DAO; add inserts with REPLACE, so adding the same ticker twice keeps a
 * single row.
 */
package app.stocks

/**
 * The watchlist tickers kept on the device.
 */
class FavoriteStocksRepository(val dataSource: FavoriteStocksDataSource) {

    suspend fun getAll() = dataSource.getAll()

    suspend fun find(ticker: String) = dataSource.findByTicker(ticker)

    suspend fun add(ticker: String) = dataSource.insert(FavoriteStockEntity(ticker))
}
