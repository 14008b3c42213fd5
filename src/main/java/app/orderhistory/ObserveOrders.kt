/*
 * Launches collection of order history in the view model's scope, asking for results with the
 * count of orders already held. The refreshing flag is set when collection starts, each result is
 * appended to the orders flow, and a thrown error is caught and clears the flag.
 */
package app.orderhistory

import androidx.lifecycle.viewModelScope
import app.result.onEachResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import vc.com.guru.app.usecase.trade.data.Order

internal class ObserveOrders(
    private val viewModel: OrderHistoryViewModel
) : (List<Order>) -> Job {

    /**
     * For example, with 20 orders held, the request receives 20L.
     */
    override fun invoke(items: List<Order>): Job {
        return viewModel.getOrdersHistory
            .toResultFlow(items.size.toLong())
            .onEachResult { orders ->
                appendOrders(viewModel, orders)
            }
            .onStart { setRefreshingTrue(viewModel) }
            .catch { e -> setRefreshingFalse(viewModel, e) }
            .launchIn(viewModel.viewModelScope)
    }
}
