/*
 * Callable that submits a withdraw request to the repository's service, with no API caller around
 * it.
 */
package app.bankaccount

import vc.com.guru.services.bankaccount.WithdrawRequest

class WithdrawLambda(private val repository: BankAccountRepository,private val request: WithdrawRequest) {
    suspend operator fun invoke() =  repository.bankAccountInfoService.withdraw(request)
}
