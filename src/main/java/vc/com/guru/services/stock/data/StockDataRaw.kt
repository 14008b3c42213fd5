/*
 * Wraps a list of market quote entries that may be null.
 */
package vc.com.guru.services.stock.data

class StockDataRaw(val symbols: List<MarketDataElementRaw>?) {
    override fun toString(): String {
        return "StockDataRaw: symbols: $symbols"
    }
}
