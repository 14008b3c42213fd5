package app.watchlist

import app.form.Dimensions

/**
 * Holds a position for a ticker. The held quantity and the current and closing prices feed the
 * Dimensions values.
 */
data class PositionDataImpl(
    val ticker: String,
    override val quantity: Int,
    override val currentPrice: Double,
    override val closingPrice: Double
) : Dimensions
