/*
 * Holds one stock's market statistics as parsed by Moshi, with @Json mapping snake_case keys to
 * properties. Every property is nullable, so a payload may leave out or null any field.
 */
package vc.com.guru.services.stock.statistics

import com.squareup.moshi.Json

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * This is not a data class, so equality is by reference. lastUpdate needs a ZonedDateTime adapter
 * registered with Moshi, since Moshi has none built in.
 */
class StockStatisticsRaw(
    val ticker: String?,
    val company: String?,
    val price: BigDecimal?,
    val status: String?,
    val tags: List<String>?,
    @Json(name = "average_price")
    val averagePrice: Double?,
    val open: BigDecimal?,
    val close: BigDecimal?,
    val low: BigDecimal?,
    val high: BigDecimal?,
    val type: String?,
    val variation: Double?,
    @Json(name = "variation_percent")
    val variationPercent: Double?,
    @Json(name = "total_size")
    val totalSize: Int?,
    @Json(name = "sell_size")
    val sellSize: Int?,
    @Json(name = "best_sell_price")
    val bestSellPrice: BigDecimal?,
    @Json(name = "buy_size")
    val buySize: Int?,
    @Json(name = "best_buy_price")
    val bestBuyPrice: BigDecimal?,
    @Json(name = "market_trend")
    val marketTrend: String?,
    @Json(name = "total_trades")
    val totalTrades: Int?,
    @Json(name = "trades_today")
    val tradesToday: Int?,
    val volume: BigDecimal?,
    @Json(name = "last_update")
    val lastUpdate: ZonedDateTime?,
    val currency: String?

) {
    /**
     * Prints only ten fields and leaves out the rest, such as tags, order sizes, trade counts and
     * lastUpdate.
     */
    override fun toString(): String {
        return "StockStatisticsRaw: ticker: $ticker, company: $company, price: $price, " +
                "open: $open,close: $close, low: $low, high: $high, variation: $variation, " +
                "variationPercent: $variationPercent, volume: $volume"
    }
}
