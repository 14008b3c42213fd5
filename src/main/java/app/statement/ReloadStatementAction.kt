/*
 * Reloads the statement inside the view model's coroutine scope. The state moves to loading
 * through RefreshStateMapper, and only then is refreshStatement called on the view model.
 */
package app.statement

import app.viewmodel.ViewModelScopes
import livedata.launch
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.statement.StatementFragment

class ReloadStatementAction(val fragment: StatementFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        ViewModelScopes.scopeOf(viewModel).launch {
            // Show the loading state before the statement is requested again.
            viewModel.state.launch(RefreshStateMapper)
            viewModel.refreshStatement()
        }
    }
}
