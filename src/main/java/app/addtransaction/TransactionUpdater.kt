/*
 * Rebuilds the whole screen state from the view model's current transaction and publishes it,
 * replacing whatever state was shown before.
 */
package app.addtransaction

import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class TransactionUpdater(
    private val fragment: AddTransactionFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.also {
            it.state.setValue(
                it.addTransactionStateMapper.buildState(
                    transaction = fragment.viewModel.currentTransaction
                )
            )
        }
    }
}
