package app.orderhistory

import androidx.recyclerview.widget.RecyclerView
import app.flow.observe
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class OrderHistoryScrollListener(private val fragment: OrderHistoryFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Loads more when one of the last four positions is visible and no refresh is running. For
        // example, with 20 items the load fires once the last visible position is above 16.
        if ((fragment.layoutManager.findLastVisibleItemPosition() > (fragment.adapter.itemCount - 4)) && !fragment.viewModel.refreshing) {
            fragment.viewModel.ordersFlow.value.observe(ObserveOrders(fragment.viewModel))
        }
    }
}
