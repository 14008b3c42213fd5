/*
 * Writes every TransactionState emitted by the flow, null included, straight into the view model's
 * state.
 */
package vc.com.guru.app.bankaccount.statement

import app.statement.TransactionState
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val viewModel: StatementViewModel) : FlowCollector<TransactionState?> {
    override suspend fun emit(value: TransactionState?) = run {
        viewModel.state.value = value
    }
}
