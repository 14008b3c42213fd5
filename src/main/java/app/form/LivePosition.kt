/*
 * Pairs a mutable position with a live price; currentValue falls back to 0.0 when scaling gives
 * null.
 */
package app.form

import app.util3.AccountRowFactory
import app.util3.AccountRowFactory.Companion.scaleValue

data class LivePosition(
    var position: Metrics,
    var livePrice: Double?
) {
    val currentValue get() = position.scaleValue(livePrice) ?: 0.0
}
