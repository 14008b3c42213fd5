/*
 * Callable that asks the repository's service to remove an account, sending the account id
 * together with the request.
 */
package app.bankaccount

import vc.com.guru.services.bankaccount.BankAccountRemoveRequest

class RemoveBankAccountLambda(private val repository: BankAccountRepository,private val accountId: String, private val request: BankAccountRemoveRequest) {
    suspend operator fun invoke() =  repository.bankAccountInfoService.removeBankAccount(accountId,request)
}
