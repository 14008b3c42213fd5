/*
 * Turns raw market data into StockData lists: map rejects a null reply, and mapElements drops null
 * entries and entries without a ticker, reporting the latter to the error tracker.
 */
package app.stock2

import app.context.PlaceholderProvider
import app.error.ErrorTracker
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.services.stock.data.MarketDataElementRaw
import vc.com.guru.services.stock.data.StockDataRaw

class StockDataMapper(private val errorTracker: ErrorTracker, private val placeholderProvider: PlaceholderProvider) {
    /**
     * A null reply throws IllegalArgumentException instead of giving an empty list, but a reply
     * whose symbols are null still gives an empty list.
     */
    fun map(dataRaw: StockDataRaw?): List<StockData> {
        return dataRaw?.let {
            return mapElements(it.symbols)
        } ?: throw IllegalArgumentException("Failed to map StockDataRaw")
    }

    fun mapElements(data: List<MarketDataElementRaw>?): List<StockData> {
        // Example: [null, element with null ticker, element with ticker X] yields one StockData
        // for X and one reported exception.
        val stockData = data?.filterNotNull()
            ?.filter { (it.ticker == null).also { e ->
                if (e) {
                    errorTracker.reportException(IllegalArgumentException("Invalid ticker: $it"))
                }
            }.not() }?.map {
            // A missing company falls back to the placeholder's empty value, and type and status
            // go through fromLabel only when present.
            return@map StockData(
                ticker = Ticker(it.ticker ?: throw NullPointerException("Required ${String::class} is null")),
                company = Company(it.company ?: placeholderProvider.empty),
                price = it.price,
                closePrice = it.close,
                variation = it.variation,
                variationPercent = it.variationPercent,
                type = it.type?.let { type -> SecurityType.fromLabel(type) },
                tags = it.tags,
                status = it.status?.let { s -> TradingSession.fromLabel(s) }
            )
        }
        return stockData ?: listOf()
    }
}
