/*
 * Pairs an optional balance with optional ticker custody; both start null.
 */
package app.form

data class TradeCustody(
    var balance: Double? = null,
    var tickerCustody: TickerCustody2? = null
)
