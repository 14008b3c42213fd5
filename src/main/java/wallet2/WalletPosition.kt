/*
 * Pairs a ticker with an integer quantity for chart positions.
 */
package wallet2

import vc.com.guru.app.usecase.stock.Ticker

data class WalletPosition(
    val ticker: Ticker,
    val quantity: Int
)
