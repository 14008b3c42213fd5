package app.paging

import app.coroutines.CoroutineDispatchers
import app.injection.TradeService
import app.session2.SessionInfoBuilder

/**
 * Dependencies for cancelling an order.
 *
 * @property dispatcher Coroutine context for IO operations
 * @property tradeService Trade service for gRPC calls
 * @property getUserDeviceInfo Device info provider for order requests
 */
class CancelOrderDeps(
    val dispatcher: CoroutineDispatchers,
    val tradeService: TradeService,
    val getUserDeviceInfo: SessionInfoBuilder,
)
