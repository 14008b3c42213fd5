/*
 * Wraps a list of listing entries, and the list itself may be null.
 */
package app.guru.services.stock.all

class StocksRaw(val symbols: List<StockElementRaw>?) {
    override fun toString(): String {
        return "StocksRaw: symbols: $symbols"
    }
}
