/*
 * Mutable custody row of ticker, quantity and average price, all nullable, printed under the label
 * TickerCustody.
 */
package app.form

data class TickerCustody2(var ticker: String? = null, var quantity: Int? = null, var averagePrice: Double? = null) {
    override fun toString(): String =
        "TickerCustody(ticker=$ticker, quantity=$quantity, averagePrice=$averagePrice)"
}
