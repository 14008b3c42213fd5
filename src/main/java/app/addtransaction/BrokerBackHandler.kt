/*
 * Handles navigation for the broker selector screen: only BackAction goes up one step, and every
 * other SelectorAction is ignored.
 */
package app.addtransaction

import util.navController
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment

class BrokerBackHandler(
    private val fragment: BrokerSelectorFragment
) : (SelectorAction) -> Unit {
    override fun invoke(action: SelectorAction) {
        when (action) {
            SelectorAction.BackAction -> fragment.navController().navigateUp()
            else -> {
            }
        }
    }
}
