/*
 * Value type for one security: its ticker, company, optional security type and tag string.
 */
package app.stock

import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

data class Stock(
    val ticker: Ticker,
    val company: Company,
    val type: SecurityType?,
    val tags: String
)
