/*
 * Turns a raw statistics record into StockStatistics, copying most fields unchanged and supplying
 * defaults only for the two non-null fields; FetchStockStatistics calls it with the repository's
 * output.
 */
package app.stock.statistics

import app.context.PlaceholderProvider
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.services.stock.statistics.StockStatisticsRaw

class StockStatisticsMapper(
    val placeholderProvider: PlaceholderProvider
) {
    /**
     * Returns null only when raw is null; for example, raw.ticker null with placeholderTicker
     * "ABC" yields Ticker("ABC"), while nulls in every nullable field pass straight through.
     */
    fun map(raw: StockStatisticsRaw?, placeholderTicker: String): StockStatistics? {
        if (raw == null) return null
        // Status and type strings go through fromLabel only when present, so a missing label
        // becomes null without calling the parser.
        return StockStatistics(
            ticker = Ticker(raw.ticker ?: placeholderTicker),
            // placeholder shown when the company name is missing
            company = Company(raw.company ?: "--"),
            price = raw.price,
            averagePrice = raw.averagePrice,
            variation = raw.variation,
            variationPercent = raw.variationPercent,
            open = raw.open,
            close = raw.close,
            low = raw.low,
            high = raw.high,
            bestSellPrice = raw.bestSellPrice,
            bestBuyPrice = raw.bestBuyPrice,
            tickerStatus = raw.status?.let { TradingSession.fromLabel(it) },
            tags = raw.tags,
            totalSize = raw.totalSize,
            sellSize = raw.sellSize,
            buySize = raw.buySize,
            marketTrend = raw.marketTrend,
            totalTrades = raw.totalTrades,
            tradesToday = raw.tradesToday,
            volume = raw.volume,
            type = raw.type?.let { SecurityType.fromLabel(it) },
            lastUpdate = raw.lastUpdate,
            currency = raw.currency
        )
    }
}
