/*
 * Turns any statement state into an error state that shows the statement failure view with a
 * try-again button. Only the content is swapped: the vertical info and segment control are taken
 * unchanged from the incoming state.
 */
package app.statement

import app.util3.TextFactory
import vc.com.guru.app.bankaccount.statement.StatementViewModel
import vc.com.guru.design.component.failureview.FailureView
import vc.com.guruapp.R

/**
 * Maps a statement state to the error state that shows the failure view.
 */
class FailureStateMapper(val viewModel: StatementViewModel) : (TransactionState) -> TransactionState.Error {
    override operator fun invoke(state: TransactionState): TransactionState.Error {
        // A new entity is built on each call from fixed string and drawable resources, so every
        // error state carries the same content.
        val replacement = FailureView.FailureViewEntity(
                title = TextFactory.fromResource(R.string.bank_account_info_statement_error_title),
                message = TextFactory.fromResource(R.string.bank_account_info_statement_error_message),
                icon = R.drawable.ic_assign,
                buttonText = R.string.try_again,
                visibilityTryAgain = 0
        )
        return TransactionState.Error(replacement, state.verticalInfo, state.segmentControl)
    }
}
