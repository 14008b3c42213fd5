package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.ThemeSource

/**
 * Holds what withdrawal needs; only the repository is read.
 */
class WithdrawBankAccountDeps(
    val dispatcher: ThemeSource,
    val bankAccountRepository: BankAccountRepository,
)
