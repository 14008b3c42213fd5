/*
 * Holds the dispatcher and repository given to WithdrawBankAccount as its dependencies.
 */
package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.DispatcherProvider

class WithdrawBankAccountDeps(
    val dispatcher: DispatcherProvider,
    val bankAccountRepository: BankAccountRepository,
)
