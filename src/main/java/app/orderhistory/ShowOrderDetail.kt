package app.orderhistory

import app.flow.setEvent
import vc.com.guru.app.usecase.trade.data.Order

/**
 * Opens the detail screen for one order id, looked up in the currently loaded list.
 */
internal class ShowOrderDetail(
    private val orderId: String,
    private val viewModel: OrderHistoryViewModel
) : (List<Order>) -> Unit? {

    /**
     * Sends an event to open the order with [orderId] if it is among [orders];
     * returns null when it is not.
     */
    override fun invoke(orders: List<Order>): Unit? {
        // A null result means the order is not loaded yet, and no event is sent.
        val order = orders.firstOrNull { order -> order.id == orderId } ?: return null

        // Status and trade side are sent as lowercase enum names, so an order with status PENDING
        // is sent as "pending".
        viewModel.events.setEvent(
            OpenOrderItem.OpenOrder(
                order.ticker.value,
                orderId,
                order.status.name.lowercase(),
                order.tradeSide.name.lowercase(),
                order.isUnsuitable,
                order.isTradingDesk,
                order.isQualified
            )
        )
        // Returning Unit rather than null tells the caller the event was sent.
        return Unit
    }
}
