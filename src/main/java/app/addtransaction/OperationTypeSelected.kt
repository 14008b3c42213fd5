/*
 * Reacts to the operation type selector: logs a tap event, then stores the chosen type in the form
 * state through SetTransactionTypeLambda.
 */
package app.addtransaction

import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guru.design.component.selector.SelectedOption

class OperationTypeSelected(private val fragment: AddTransactionFragment)
    : (SelectedOption) -> Unit {
    override fun invoke(type: SelectedOption) {
        // FIRST is logged as buy; every other option is logged as sell.
        if(type == SelectedOption.FIRST) {
            fragment.eventLogger.trackTap("operation_buy", "wallet")
        }
        else {
            fragment.eventLogger.trackTap("operation_sell", "wallet")
        }
        fragment.viewModel.updateFormState(SetTransactionTypeLambda(fragment.viewModel,type))
    }
}
