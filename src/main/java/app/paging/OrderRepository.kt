/*
 * Serves pages of order history as a ResultSource keyed by the last row seen. Each fetch builds a
 * flow that requests up to 15 orders for the key, maps the protos to domain orders, and wraps the
 * flow in MappedOrderFlow, which adds company names and turns a null page into an empty list.
 */
package app.paging

import app.api.runCallOnIO
import app.coroutines.CoroutineDispatchers
import app.injection.TradeService
import app.paging.source.ResultSource
import app.stock.TickerNameLookup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import trade.mapper.OrderMapper
import vc.com.guru.app.usecase.trade.data.Order
import app.injection.GetInternalOrderHistoryCall
import client.com.guru.trade.Order.GetInternalOrderHistoryRequest

/**
 * Fetch orders from server, return use cases [Order].
 */
class OrderRepository(
    private val dispatcher: CoroutineDispatchers,
    private val tradeService: TradeService,
    private val orderMapper: OrderMapper,
    val getCompany: TickerNameLookup,
) : ResultSource<Long, List<Order>> {
    // The history screen asks for a page as getOrdersHistory(key).
    operator fun invoke(key: Long) = toResultFlow(key)

    private val scope: CoroutineDispatcher = dispatcher.io()

    override fun fetch(key: Long): Flow<List<Order>> {
        // Nothing is requested until the returned flow is collected; a null response emits a null
        // page.
        val flow = flow<List<Order>?> {
            val request = GetInternalOrderHistoryRequest.newBuilder()
                .setLastRow(key)
                .setPageSize(15L)
                .build()
            val internalRequest = runCallOnIO(tradeService.dispatchers, tradeService.stub) {
                GetInternalOrderHistoryCall(request)(it) as client.com.guru.trade.Order.InternalOrdersResponse
            }

            emit(
                internalRequest
                    ?.ordersList
                    ?.map { orderMapper.toOrder(it) }
            )
        }
        return MappedOrderFlow(flow, this)
    }

    /**
     * Returns the IO dispatcher, taken once at construction, as this source's scope.
     */
    override fun scope(): CoroutineDispatcher {
        return scope
    }
}
