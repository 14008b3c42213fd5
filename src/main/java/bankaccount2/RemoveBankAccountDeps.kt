/*
 * Holds the dispatcher and repository given to RemoveBankAccount as its dependencies.
 */
package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.DispatcherProvider

class RemoveBankAccountDeps(
    val dispatcher: DispatcherProvider,
    val bankAccountRepository: BankAccountRepository,
)
