/*
 * Maps the selector choice to the transaction type: FIRST becomes BUY and any other option becomes
 * SELL. This matches buildTypeSelector, which shows BUY as FIRST, so a chosen option round-trips
 * unchanged.
 */
package app.addtransaction

import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.design.component.selector.SelectedOption

class SetTransactionTypeLambda(private val viewModel: AddTransactionViewModel,
                               private val selectedType : SelectedOption
) : Function0<Unit> {
    override fun invoke() {
        viewModel.currentTransaction.transactionType =
            if(selectedType == SelectedOption.FIRST)
                TransactionType.BUY else
                TransactionType.SELL
    }
}
