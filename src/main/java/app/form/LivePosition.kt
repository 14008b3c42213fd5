package app.form

import app.util3.AccountRowFactory

data class LivePosition(
    var position: Metrics,
    var livePrice: Double?
) {
    /**
     * Falls back to 0.0 when no current value can be computed, such as without a live price.
     */
    val currentValue get() = AccountRowFactory.currentValueOf(position, livePrice) ?: 0.0
}
