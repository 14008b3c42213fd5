package wallet2

import vc.com.guru.app.usecase.stock.Ticker

/**
 * As a data class, equality compares both the ticker and averagePrice.
 */
data class PositionToUpdate(
    val ticker: Ticker,
    val averagePrice: Double
)
