package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.ThemeSource

/**
 * FetchBankAccounts reads only the repository from these dependencies.
 */
class FetchBankAccountsDependencies(
    val dispatcher: ThemeSource,
    val bankAccountRepository: BankAccountRepository,
    val bankAccountMapper: BankAccountMapper,
) {
    suspend operator fun invoke() = FetchBankAccounts(this).invoke()
}
