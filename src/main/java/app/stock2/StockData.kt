/*
 * Declares the value type each quote load yields per security; only ticker and company are
 * required, and every other field may be null.
 */
package app.stock2

import java.math.BigDecimal
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.stock.TradingSession

data class StockData(
    val ticker: Ticker,
    val company: Company,
    val price: BigDecimal?,
    val closePrice: BigDecimal?,
    val variation: Double?,
    val variationPercent: Double?,
    val type: SecurityType?,
    val tags: List<String>?,
    val status: TradingSession?
)
