/*
 * Wraps one open-orders request as a suspend function of a trade stub; invoking it calls
 * getOrders, throws GRPCException on an error response, else returns its orders.
 */
package app.injection

import app.grpc.TradeServiceGrpc.TradeServiceStub
import vc.com.guru.services.base.repository.GRPCException
import client.com.guru.trade.Order

class GetInternalOrdersCall(private val request: Order.GetInternalOrdersRequest) : suspend (TradeServiceStub) -> Any {

    override suspend operator fun invoke(
        tradeService: TradeServiceStub
    ): Any {
        val response = tradeService.getOrders(request)
        if (response.hasError()) {
            throw GRPCException(response.error.code, response.error.message)
        } else {
            // Typed as Any, so callers must cast the result.
            return response.orders
        }
    }
}
