/*
 * Handles a tap on an open order. It logs an analytics tap with the order's attributes, then
 * navigates to the order details screen with the ticker and order id as arguments.
 */
package app.orderhistory

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.orderdetails.OrderDetailsFragmentArgs
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment
import vc.com.guruapp.R

class OpenOrderDetailsAction(private val fragment: OrderHistoryFragment) : (OpenOrderItem) -> Unit {

    override fun invoke(action: OpenOrderItem) {

        when(action) {

            is OpenOrderItem.OpenOrder -> {

                // Logging comes before navigation, so the tap is recorded even if navigation
                // throws.
                fragment.eventLogger.trackTap(
                    "order_details", "order_history", mapOf<String, Any>(
                        "ticker" to action.ticker,
                        "orderstatus" to action.orderStatus,
                        "suitability" to action.isUnsuitable,
                        "tradingdesk" to action.isTradingDesk,
                        "qualified" to action.isQualified,
                        "side" to action.side
                    )
                )

                // The details screen slides in from the bottom while history fades out. On back,
                // details slide out downward. No pop-enter animation is set, so the returning
                // history screen gets the default one.
                fragment.findNavController().navigate(
                    R.id.orderDetailsFragment,
                    OrderDetailsFragmentArgs(
                        ticker = action.ticker,
                        orderId = action.orderId
                    ).toBundle(),
                    NavOptions.Builder().apply {
                        setEnterAnim(R.anim.slide_in_bottom)
                        setExitAnim(R.anim.fade_out)
                        setPopExitAnim(R.anim.slide_out_bottom)
                    }.build()
                )
            }
        }
    }
}
