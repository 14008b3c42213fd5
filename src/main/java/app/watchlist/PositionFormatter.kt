/*
 * Holds a number formatter and a placeholder provider, plus a value holder for one wallet
 * position's profit, value and result.
 */
package app.watchlist

import app.context.PlaceholderProvider
import currency.NumberFormatter

class PositionFormatter(
    val numberFormat: NumberFormatter,
    val placeholderProvider: PlaceholderProvider
) {
    data class WalletPositionValues(
        val profit: Double,
        val value: String,
        val result: String
    )
}
