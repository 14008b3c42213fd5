/*
 * Turns each OrderDetailsAction into an effect on the fragment that owns it. Re-buy and info
 * navigate, and cancel shows a confirmation bottom sheet. It is a plain function object, so the
 * fragment can call it with each action. The info and cancel branches log a tap through the
 * fragment's eventLogger before they act.
 */
package app.orderdetails

import ek.OrderDetailsHelpInfoFragmentArgs
import androidx.navigation.fragment.findNavController
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guruapp.R
import app.text.showBottomSheet
import stockdetails.ui.StockDetailsFragmentArgs

class OrderDetailsActionHandler(val fragment: OrderDetailsFragment) :
    (OrderDetailsAction) -> (Unit) {

    override fun invoke(action: OrderDetailsAction) {
        when (action) {
            is OrderDetailsAction.ReBuy -> {
                // Re-buy opens the stock details graph for the same ticker and logs no tap.
                fragment.findNavController()
                    .navigate(
                        R.id.stock_details_graph,
                        StockDetailsFragmentArgs(StockDetailsData(action.ticker)).toBundle()
                    )
            }
            is OrderDetailsAction.ConfirmCancelOrder -> {
                fragment.eventLogger.trackTap("cancel", "order_detail")
                fragment.showBottomSheet(BottomSheetAlert(action.bottomSheet) { orderId ->
                    fragment.eventLogger.trackTap("confirm_order_cancel", "order_detail", null)
                    // This runs only after the user confirms in the sheet, and only after the
                    // confirm tap has been logged.
                    fragment.viewModel.cancelOrder(orderId)
                })
            }
            is OrderDetailsAction.OpenOrderDetailsInfo -> {
                fragment.eventLogger.trackTap("info", "order_detail")
                fragment.findNavController()
                    .navigate(
                        R.id.orderDetailsHelpInfoFragment,
                        OrderDetailsHelpInfoFragmentArgs(action.orderStatus).toBundle()
                    )
            }
        }
    }
}
