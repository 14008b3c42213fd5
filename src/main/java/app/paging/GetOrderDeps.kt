package app.paging

import app.coroutines.CoroutineDispatchers
import app.injection.TradeService
import trade.mapper.OrderMapper

/**
 * Dependencies for fetching a single internal order.
 *
 * @property dispatcher Coroutine context for IO operations
 * @property tradeService Trade service for gRPC calls
 * @property orderMapper Converts internal proto orders to domain orders
 */
class GetOrderDeps(
    val dispatcher: CoroutineDispatchers,
    val tradeService: TradeService,
    val orderMapper: OrderMapper,
)
