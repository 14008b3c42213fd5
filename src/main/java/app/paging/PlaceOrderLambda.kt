/*
 * Places a single order: it builds session info for the account, requests an OTP, sends an
 * OrderRequest built from the SimpleTrade, then maps the service's reply to an Order.
 */
package app.paging

import app.injection.OrderRequest
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.trade.data.Order
import client.com.guru.trade.OrderSide

class PlaceOrderLambda(
    private val orderUseCase: OrderUseCaseDeps,
    private val trade: SimpleTrade,
    private val accountId: String,
) {

    suspend operator fun invoke(): Order {
        val sessionInfo = orderUseCase.getUserDeviceInfo.buildSessionInfo(accountId)

        // A null OTP response or a null code is sent as an empty string instead of failing here.
        val otpToken = orderUseCase.getBrokerToken.idealSDKWrapper.requestOtp()?.code.orEmpty()

        // The side mapping sends BUY as IBUY and every other TradeSide as ISELL.
        val order = orderUseCase.tradeService.sendOrder(
            OrderRequest(
                ticker = trade.ticker,
                quantity = trade.quantity,
                side = if (trade.side == TradeSide.BUY) OrderSide.IBUY else OrderSide.ISELL,
                sessionInfo = sessionInfo,
                otp = otpToken
            )
        )

        return orderUseCase.orderMapper.toOrder(order)

    }

}
