/*
 * Groups what FetchBankAccountInfo needs; each invocation creates a fresh FetchBankAccountInfo
 * with these dependencies and runs it.
 */
package bankaccount2

import app.bankaccount.BankAccountRepository
import app.session2.SessionJsonReader
import app.theme.DispatcherProvider

class FetchBankAccountInfoDependencies(
    val dispatcher: DispatcherProvider,
    val bankAccountRepository: BankAccountRepository,
    val bankAccountInfoMapper: AccountListSource,
    val tokenAsJson: SessionJsonReader,
) {
    suspend operator fun invoke() = FetchBankAccountInfo(this).invoke()
}
