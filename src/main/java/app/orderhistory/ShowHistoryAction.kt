/*
 * Submits the loaded rows to the adapter. The state must be Loaded, or the cast throws
 * ClassCastException.
 */
package app.orderhistory

import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment

class ShowHistoryAction(private val fragment: OrderHistoryFragment, private val state: OrderHistoryState) : () -> Unit {

    override fun invoke() {

        fragment.adapter.submitList((state as OrderHistoryState.Loaded).history)
    }
}
