package app.orderdetails

import app.floatbutton.StyledButton
import vc.com.guru.design.component.trade.TickerInfoLeft

/**
 * Everything the order details screen renders, built as one immutable snapshot.
 */
data class OrderDetailsViewState(
    val tickerInfo: TickerInfoLeft.TickerInfoEntity,
    val orderInfo: OrderInfoViewState,
    val reBuyButton: StyledButton.ViewEntity,
    val isRefreshing: Boolean
)
