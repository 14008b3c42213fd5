/*
 * Wraps one order-history request as a suspend function of a trade stub; invoking it sends the
 * request, throws GRPCException when the response carries an error, else returns its orders.
 */
package app.injection

import app.grpc.TradeServiceGrpc.TradeServiceStub
import vc.com.guru.services.base.repository.GRPCException
import client.com.guru.trade.Order

class GetInternalOrderHistoryCall(private val request: Order.GetInternalOrderHistoryRequest) : suspend (TradeServiceStub) -> Any {

    override suspend operator fun invoke(
        tradeService: TradeServiceStub
    ): Any {
        val response = tradeService.getOrderHistory(request)
        if (response.hasError()) {
            throw GRPCException(response.error.code, response.error.message)
        } else {
            // Typed as Any, so callers must cast the orders themselves.
            return response.orders
        }
    }
}
