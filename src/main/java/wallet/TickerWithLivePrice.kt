/*
 * A mutable Quote whose price always reads currentPrice, so setting currentPrice changes the
 * reported price.
 */
package wallet

import app.form.Quote

class TickerWithLivePrice(override var ticker: String, var currentPrice: Double) : Quote {
    override val price: Double
        get() = currentPrice

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerWithLivePrice) return false

        if (ticker != other.ticker) return false
        // Double.equals compares as boxed values, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike ==.
        if (!currentPrice.equals(other.currentPrice)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + currentPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "TickerWithLivePrice(ticker=$ticker, current=$currentPrice)"
    }
}
