/*
 * Handles taps on the order-status help screen. A tap with actionType 0 is logged as "exit", and
 * any other value is logged as "OK". In both cases the back stack is popped.
 */
package ek

import android.view.View
import app.fragment.FragmentScopes
import vc.com.guru.app.trade.orderdetails.helpinfo.OrderDetailsHelpInfoFragment

class OrderDetailsHelpInfoClickListener(private val fragment: OrderDetailsHelpInfoFragment, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
            // Only the tracked label differs between the branches; the navigation is the same.
            when (actionType) {
                0 -> {
                    fragment.eventLogger.trackTap("exit", "order_status_info", null)
                    FragmentScopes.findNavController(fragment).popBackStack()
                }
                else -> {
                    fragment.eventLogger.trackTap("OK", "order_status_info", null)
                    FragmentScopes.findNavController(fragment).popBackStack()
                }
            }
    }

}
