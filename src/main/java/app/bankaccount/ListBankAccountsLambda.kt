/*
 * Callable that asks the repository's service for account info directly.
 */
package app.bankaccount

class ListBankAccountsLambda(private val repository: BankAccountRepository) {
    suspend operator fun invoke() =  repository.bankAccountInfoService.getAccountInfo()
}
