/*
 * Room access to the watchlist table: reads, inserts that overwrite on the ticker key, single and
 * full deletes, and a replace-all that runs as one transaction.
 */
package app.stocks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FavoriteStocksDataSource {
    @Query("SELECT * FROM favorite_stocks")
    suspend fun getAll(): List<FavoriteStockEntity>

    @Query("SELECT * FROM favorite_stocks WHERE ticker = :ticker")
    suspend fun findByTicker(ticker: String): FavoriteStockEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stock: FavoriteStockEntity)

    /**
     * The ticker is the primary key, so REPLACE overwrites a ticker that is already stored instead
     * of adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArray(vararg stocks: FavoriteStockEntity)

    /** Replaces all the favourites with [stocks]. */
    @Transaction
    suspend fun insertList(stocks: List<FavoriteStockEntity>) {
        // Deleting first makes the table match the given list exactly; inside the transaction, a
        // failed insert also rolls back the delete.
        deleteAll()
        insertArray(*stocks.toTypedArray())
    }

    @Query("DELETE FROM favorite_stocks WHERE ticker = :ticker")
    suspend fun deleteByTicker(ticker: String)

    @Query("DELETE FROM favorite_stocks")
    suspend fun deleteAll()
}
