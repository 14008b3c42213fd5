package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.ThemeSource

/**
 * Holds what removal needs; the dispatcher is not read by RemoveBankAccount.
 */
class RemoveBankAccountDeps(
    val dispatcher: ThemeSource,
    val bankAccountRepository: BankAccountRepository,
)
