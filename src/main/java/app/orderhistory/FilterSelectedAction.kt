/*
 * Turns a selected filter index into an OrderHistoryFilter, stores it in the view model's filter
 * flow and logs a tap named after the filter that was stored.
 */
package app.orderhistory

import vc.com.guru.app.trade.orderhistory.OrderHistoryFilter
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class FilterSelectedAction(private val fragment: OrderHistoryFragment) : (Int) -> Unit{

    override fun invoke(newFilter: Int) {

        // The index is matched against enum ordinals. An index that matches no ordinal, such as
        // -1, falls back to All.
        fragment.viewModel.filterFlow.value = OrderHistoryFilter.values().find { filter -> filter.ordinal == newFilter } ?: OrderHistoryFilter.All

        when (fragment.viewModel.filterFlow.value) {
            OrderHistoryFilter.All -> fragment.eventLogger.trackTap("all", "order_history")

            OrderHistoryFilter.Buy -> fragment.eventLogger.trackTap("buy", "order_history")

            OrderHistoryFilter.Sell -> fragment.eventLogger.trackTap("sell", "order_history")
        }
    }
}
