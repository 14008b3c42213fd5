/*
 * Room row for one stock, keyed by ticker, with company, type and tags.
 */
package app.stock4

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ticker type alone is nullable; ticker is unique per row.
 */
@Entity(tableName = "stocks")
data class StockEntity(
    @PrimaryKey @JvmField val ticker: String,
    @ColumnInfo(name = "COLUMN_COMPANY") @JvmField val company: String,
    @ColumnInfo(name = "COLUMN_TICKER_TYPE") @JvmField val tickerType: String?,
    @ColumnInfo(name = "COLUMN_TICKET_TAGS", defaultValue = "") @JvmField val tags: String,
)
