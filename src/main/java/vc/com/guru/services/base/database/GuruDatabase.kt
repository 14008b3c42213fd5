/*
 * Room database holding stock and favourite-stock tables, exposing one DAO for each.
 */
package vc.com.guru.services.base.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.stock4.StockEntity
import app.stocks.FavoriteStockEntity
import app.stocks.FavoriteStocksDataSource
import app.guru.services.stock.all.StockRepository

/**
 * Changing either entity's schema requires raising this version.
 */
@Database(entities = [StockEntity::class, FavoriteStockEntity::class], version = 3)
internal abstract class GuruDatabase: RoomDatabase(){
  abstract fun stockRepository(): StockRepository
  abstract fun favoriteStocksDataSource(): FavoriteStocksDataSource

  companion object {
    /**
     * Each call opens a new database instance, so callers should build it once and share it.
     */
    fun build(context: Context): GuruDatabase =
      Room.databaseBuilder(context, GuruDatabase::class.java, "guru-database").build()
  }
}
