/*
 * Turns the index picked in the segment control into a statement filter on the view model, mapping
 * ALL, WITHDRAW and DEPOSIT one to one.
 */
package app.statement

import app.statement2.StatementFilter
import vc.com.guru.app.bankaccount.statement.StatementFragment
import vc.com.guru.design.component.segmentcontrol.TransactionsType

class TransactionTypeSelectedAction(val fragment: StatementFragment) : (Int) -> Unit {
    override fun invoke(typeIndex: Int) {
        // typeIndex must be a valid position in TransactionsType.values(), or the lookup throws.
        fragment.viewModel.filter.value = when (TransactionsType.values()[typeIndex]) {
            TransactionsType.ALL -> StatementFilter.ALL
            TransactionsType.WITHDRAW -> StatementFilter.WITHDRAW
            TransactionsType.DEPOSIT -> StatementFilter.DEPOSIT
        }
    }

}
