/*
 * Renders the error's failure entity in the failure view. The state must be Error, or the cast
 * throws.
 */
package app.orderhistory

import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class ShowFailureAction(private val fragment: OrderHistoryFragment, private val state: OrderHistoryState) : () -> Unit{

    override fun invoke() {

        fragment.binding.failureState.render((state as OrderHistoryState.Error).failure)
    }
}
