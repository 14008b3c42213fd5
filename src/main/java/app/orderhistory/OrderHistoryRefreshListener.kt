package app.orderhistory

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.accountscreen.EvnoTixHost
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class OrderHistoryRefreshListener(private val fragment: OrderHistoryFragment, val source: Int) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {

        EvnoTixHost.AuthSheetHelpers.run { fragment.authStatusFunction() }(result)
    }

    /**
     * Logs the reload, flags loading and reloads orders.
     */
    override fun onRefresh() {

        try {
            fragment.eventLogger.trackTap("reload", "order_history")

            fragment.viewModel.apply {
                loadingFlow.value = true

                loadOrders()
            }
        } finally {
            // The swipe's tracking ended here; that monitoring hook is gone, so nothing is left to close.
        }
    }
}
