/*
 * Mutable position exposed as Metrics, where label is ticker, count is quantity and ratio is
 * average price.
 */
package wallet2

import app.form.Metrics

data class WalletPositionImpl(
    var ticker: String,
    var quantity: Long,
    var averagePrice: Double,
) : Metrics {
    override fun getLabel() = ticker
    override fun getCount() = quantity
    override fun getRatio() = averagePrice
}
