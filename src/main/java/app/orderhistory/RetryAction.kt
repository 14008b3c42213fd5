/*
 * Sets orders back to Loading before calling loadOrders, so the screen shows progress while the
 * reload runs.
 */
package app.orderhistory

import app.lots.LoadResult
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class RetryAction(private val fragment: OrderHistoryFragment) : () -> Unit{

    override fun invoke() {

        fragment.viewModel.apply {
            ordersFlow.value = LoadResult.Loading

            loadOrders()
        }
    }
}
