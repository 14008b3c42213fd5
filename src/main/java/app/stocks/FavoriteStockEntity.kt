package app.stocks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A ticker on the user's watchlist, kept on the device.
 */
@Entity(tableName = "favorite_stocks")
data class FavoriteStockEntity(@PrimaryKey @JvmField val ticker: String)
