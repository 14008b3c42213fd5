/*
 * Defines the two choices the withdraw bottom sheet reports: add an account, or pick one.
 */
package app.withdraw

import vc.com.guru.app.bankaccount.balance.BankAccount

sealed class WithdrawAction {
    object AddNewAccount : WithdrawAction()
    class SelectBankAccount(val bankAccount: BankAccount) : WithdrawAction()
}
