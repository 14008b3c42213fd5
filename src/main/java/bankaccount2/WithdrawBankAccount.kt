/*
 * Sends one withdraw request, built from the constructor values, through the repository's
 * error-tracking caller; nothing is returned to the caller.
 */
package bankaccount2

import app.bankaccount.WithdrawLambda
import vc.com.guru.services.bankaccount.WithdrawRequest

class WithdrawBankAccount(
    private val deps: WithdrawBankAccountDeps,
    private val customerId: String,
    private val bankAccountId: String,
    private val amount: String,
    private val password: String,
) {
    suspend fun invoke() {
        deps.bankAccountRepository.apiCaller.callWithErrorTracking {
            // customerId fills investmentAccountId and password fills otp; amount stays a String
            // and is sent without being parsed or checked.
            WithdrawLambda(
                repository = deps.bankAccountRepository,
                request = WithdrawRequest(
                    investmentAccountId = customerId,
                    bankAccountId = bankAccountId,
                    amount = amount,
                    otp = password
                )
            )()
        }
    }
}
