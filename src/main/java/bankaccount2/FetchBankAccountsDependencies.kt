/*
 * Bundles what FetchBankAccounts needs; each invocation builds a new FetchBankAccounts with it and
 * runs it.
 */
package bankaccount2

import app.bankaccount.BankAccountRepository
import app.theme.DispatcherProvider

class FetchBankAccountsDependencies(
    val dispatcher: DispatcherProvider,
    val bankAccountRepository: BankAccountRepository,
    val bankAccountMapper: BankAccountMapper,
) {
    suspend operator fun invoke() = FetchBankAccounts(this).invoke()
}
