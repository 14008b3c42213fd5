package app.paging

import app.api.runCallOnIO
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.trade.data.Order
import app.injection.GetInternalOrdersCall
import client.com.guru.trade.Order.GetInternalOrdersRequest

/**
 * Returns a single internal order.
 *
 * Returns null if there is no response or no order is returned.
 */
suspend operator fun GetOrderDeps.invoke(orderId: String): Order? =
    withContext(dispatcher.io()) {
        // The order is looked up by its internal order id, not by a server-side page key.
        val request = GetInternalOrdersRequest.newBuilder()
            .setInternalOrderId(orderId)
            .build()
        val internalRequest = runCallOnIO(tradeService.dispatchers, tradeService.stub) {
            GetInternalOrdersCall(request)(it) as client.com.guru.trade.Order.InternalOrdersResponse
        }
        // A null response or an empty order list both give null; only the first order of the list
        // is mapped.
        internalRequest
            ?.ordersList
            ?.firstOrNull()
            ?.let { orderMapper.toOrder(it) }
    }
