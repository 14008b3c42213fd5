/*
 * Holds one position's ticker, quantity and prices, and exposes quantity, current price and
 * closing price as the Dimensions count, ratio and scale.
 */
package app.watchlist

import app.form.Dimensions

data class PositionDataImpl(
    val ticker: String,
    val quantity: Int,
    val currentPrice: Double,
    val closingPrice: Double
) : Dimensions {
    override val count get() = quantity
    override val ratio get() = currentPrice
    override val scale get() = closingPrice
}
