/*
 * Actions the balance screen emits, each carrying what its target needs: withdraw details, a
 * statement amount, or a bottom sheet model.
 */
package app.factory

import app.bottomsheet.AlertBottomSheet2
import app.navigation.Action
import vc.com.guru.app.bankaccount.balance.BankAccounts

sealed class BalanceAction : Action {
    data class OpenWithdraw(
        val bankAccounts: BankAccounts,
        val balance: String,
        val investmentAccountId: String
    ) : BalanceAction()

    data class OpenStatement(val amount: Float) : BalanceAction()
    data class OpenAddBankBottomSheet(val bottomSheet: AlertBottomSheet2.ViewEntity) : BalanceAction()
}
