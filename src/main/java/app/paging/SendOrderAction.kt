/*
 * Places an order in three steps: build the session info from the OTP, send the request through
 * the trade service, then map the broker's reply into an Order.
 */
package app.paging

import app.injection.OrderRequest
import client.com.guru.trade.OrderSide
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.trade.data.Order

/**
 * Sends the trade as a market order, authorised by the broker OTP that the sending screen got, and
 * gives the order as the broker took it.
 */
class SendOrderAction(private val orderUseCase: OrderUseCaseDeps) {

    suspend operator fun invoke(trade: SimpleTrade, otp: String): Order {
        val sessionInfo = orderUseCase.getUserDeviceInfo.buildSessionInfo(otp)
        // Any side other than BUY is sent as a sell.
        val side = if (trade.side == TradeSide.BUY) OrderSide.IBUY else OrderSide.ISELL
        // The OTP also goes into the request, whose deviceInfo copies it into the token field.
        val order = orderUseCase.tradeService.sendOrder(OrderRequest(trade.ticker, trade.quantity, side, sessionInfo, otp))
        return orderUseCase.orderMapper.toOrder(order)
    }
}
