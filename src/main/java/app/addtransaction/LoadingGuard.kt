/*
 * Runs onComplete for a Data state only when its add-operation button is not showing Loading.
 */
package app.addtransaction

import vc.com.guru.design.component.button.primary.PrimaryLoadingButton

class LoadingGuard(private val onComplete: () -> Unit) : (AddTransactionUiState.Data) -> Unit {
    override fun invoke(data: AddTransactionUiState.Data) {
        if(data.addOperationButton.state != PrimaryLoadingButton.PrimaryLoadingState.Loading) {
            onComplete()
        }
    }
}
