/*
 * Sealed action for order-row interactions. OpenOrder carries the fields that
 * OpenOrderDetailsAction logs and passes to navigation.
 */
package app.orderhistory

import app.navigation.Action

sealed class OpenOrderItem : Action {
    data class OpenOrder(
        val ticker: String,
        val orderId: String,
        val orderStatus: String,
        val side: String,
        val isUnsuitable: Boolean,
        val isTradingDesk: Boolean,
        val isQualified: Boolean
    ) : OpenOrderItem()
}
