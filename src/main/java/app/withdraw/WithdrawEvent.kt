/*
 * Declares the two events on the withdraw view model's action flow: open the account picker, or
 * open completion.
 */
package app.withdraw

import app.navigation.Action
import vc.com.guru.app.bankaccount.balance.BankAccount

sealed class WithdrawEvent : Action {
    data class OpenWithdrawBottomSheet(
        val bankAccounts: List<BankAccount>,
        val selectedId: String
    ) : WithdrawEvent()

    data class OpenWithdrawComplete(val withdrawData: WithdrawData) : WithdrawEvent()
}
