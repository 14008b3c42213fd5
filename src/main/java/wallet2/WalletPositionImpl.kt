package wallet2

import app.form.Metrics

/**
 * Ticker is a plain String here, not a Ticker.
 */
data class WalletPositionImpl(
    override var ticker: String,
    override var quantity: Long,
    override var averagePrice: Double,
) : Metrics
