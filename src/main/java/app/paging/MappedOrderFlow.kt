package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.usecase.trade.data.Order

/**
 * Transformed order flow that maps each page of orders to include resolved company
 * names via [OrderRepository.getCompany]; a missing page is emitted as an empty list.
 * Used by [OrderRepository.fetch].
 */
internal class MappedOrderFlow(
    private val upstream: Flow<List<Order>?>,
    private val orderRepository: OrderRepository,
) : Flow<List<Order>> {
    override suspend fun collect(collector: FlowCollector<List<Order>>) {
        // Each upstream page produces exactly one emission, so paging keys and pages stay
        // one-to-one.
        upstream.collect { orders ->
            val mapped = orders?.map { order ->
                order.copy(company = orderRepository.getCompany(order.ticker.value))
            }
            collector.emit(mapped ?: emptyList())
        }
    }
}
