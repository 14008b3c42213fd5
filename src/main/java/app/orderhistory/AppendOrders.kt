/*
 * Appends a newly fetched batch of orders after the orders already held in the view model's orders
 * flow.
 */
package app.orderhistory

import app.flow.mapItems
import vc.com.guru.app.usecase.trade.data.Order

internal suspend fun appendOrders(viewModel: OrderHistoryViewModel, orders: List<Order>) {
    val ordersFlow = viewModel.ordersFlow
    ordersFlow.value = ordersFlow.value.mapItems { currentOrders -> currentOrders + orders }
}
