package vc.com.guru.services.base.database

import androidx.room.RoomDatabase

import app.stocks.FavoriteStocksDataSource
import app.guru.services.stock.all.StockRepository

/**
 * Room generates the implementation; each abstract accessor exposes one data-access interface.
 */
internal abstract class GuruDatabase: RoomDatabase(){
  abstract fun stockRepository(): StockRepository
  abstract fun favoriteStocksDataSource(): FavoriteStocksDataSource
}
