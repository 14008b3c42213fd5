/*
 * Saves the form in the view model's scope. It first shows the locked Loading state, then adds the
 * transaction if it has no id or edits it otherwise. Next it stores the broker as favourite when
 * one is set, and posts CloseAction. Any exception restores a freshly built, editable form.
 */
package app.addtransaction

import app.flow.LiveDataUtils
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch

class SaveTransactionLambda (
    private val viewModel: AddTransactionViewModel
) : Function1<AddTransactionUiState.Data, Unit> {
    override fun invoke(p1: AddTransactionUiState.Data) {
        ViewModelScopes.scopeOf(viewModel).launch {
            try {
                // The locked form is set before the save call, so its inputs show as disabled
                // while the save runs.
                viewModel.state.setValue(
                    viewModel.addTransactionStateMapper.updateState(p1, viewModel.currentTransaction)
                )
                if (viewModel.currentTransaction.id == null) {
                    viewModel.addTransaction(viewModel.currentTransaction)
                } else {
                    viewModel.editTransaction(viewModel.currentTransaction)
                }
                viewModel.currentTransaction.broker?.let { broker ->
                    viewModel.updateFavoriteBroker.saveFavoriteBroker(broker)
                }
                LiveDataUtils.postEvent(viewModel.events, SelectorAction.CloseAction)
            } catch (e: Exception) {
                // Saving failed: show the editable form again
                viewModel.state.setValue(
                    viewModel.addTransactionStateMapper.buildState(viewModel.currentTransaction)
                )
            }
        }
    }
}
