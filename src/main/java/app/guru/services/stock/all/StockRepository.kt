/*
 * Room access to the stock table: full reads, lookup by ticker, tag search and replacement of
 * every row at once.
 */
package app.guru.services.stock.all

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.stock4.StockEntity

@Dao
interface StockRepository {
    @Query("SELECT * FROM stock")
    suspend fun getAll(): List<StockEntity>

    /**
     * Returns null when no row has this ticker.
     */
    @Query("SELECT * FROM stock WHERE ticker = :ticker")
    suspend fun getByTicker(ticker: String): StockEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(stocks: List<StockEntity>)

    @Query("SELECT * FROM stock WHERE tags LIKE '%' || :tags || '%'")
    suspend fun getByTags(tags: List<String>): List<StockEntity>

    /**
     * Runs the delete and the insert in one transaction, so a failed insert rolls back the delete
     * and the old rows remain.
     */
    @Transaction
    suspend fun replaceAll(stocks: List<StockEntity>) {
        deleteAll()
        insertAll(stocks)
    }

    @Transaction
    @Query("DELETE FROM stock")
    suspend fun deleteAll()
}
