/*
 * Holds a ticker with its company and an average price defaulting to zero.
 */
package app.priredor

import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

data class FaultPosition(
    val ticker: Ticker,
    val company: Company,
    val averagePrice: Double = 0.0
)
