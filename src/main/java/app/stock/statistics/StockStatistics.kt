/*
 * Holds the mapped statistics for one security, where only ticker and company are always present
 * and every other field may be null.
 */
package app.stock.statistics

import java.math.BigDecimal
import java.time.ZonedDateTime
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.TradingSession

/**
 * Prices and volume are BigDecimal while averagePrice and the variation pair are Double;
 * tickerStatus and type hold values the mapper parsed from labels rather than the raw strings.
 */
data class StockStatistics(
    val ticker: Ticker,
    val company: Company,
    val price: BigDecimal?,
    val averagePrice: Double?,
    val variation: Double?,
    val variationPercent: Double?,
    val open: BigDecimal?,
    val close: BigDecimal?,
    val low: BigDecimal?,
    val high: BigDecimal?,
    val bestSellPrice: BigDecimal?,
    val bestBuyPrice: BigDecimal?,
    val tickerStatus: TradingSession?,
    val tags: List<String>?,
    val totalSize: Int?,
    val sellSize: Int?,
    val buySize: Int?,
    val marketTrend: String?,
    val totalTrades: Int?,
    val tradesToday: Int?,
    val volume: BigDecimal?,
    val type: SecurityType?,
    val lastUpdate: ZonedDateTime?,
    val currency: String?
)
