package app.form

/**
 * The quantities one ticker trades in: from [minLot] to [maxLot], in multiples of [minLot] (the
 * fractional ticker from 1, the standard one from its lot size).
 */
data class TickerRange(val minLot: Int, val maxLot: Int, val ticker: String) {
    // The standard lot outranks the fractional one when no range fits a quantity.
    val priority: Int get() = minLot
}
