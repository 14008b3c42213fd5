/*
 * Lists the three actions the order details screen emits, each carrying what its handler needs: an
 * order status for help, a ticker to buy again, or a cancel-confirmation sheet.
 */
package app.orderdetails

import app.navigation.Action
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.design.alert.BottomSheetAlert

sealed class OrderDetailsAction : Action {
    data class OpenOrderDetailsInfo(val orderStatus: OrderStatus) : OrderDetailsAction()
    data class ReBuy(val ticker: Ticker) : OrderDetailsAction()
    data class ConfirmCancelOrder(val bottomSheet: BottomSheetAlert.ViewEntity<String>) : OrderDetailsAction()
}
