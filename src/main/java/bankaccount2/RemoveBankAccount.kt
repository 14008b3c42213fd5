/*
 * Removes one linked bank account by running the remove lambda through the repository's
 * error-tracking caller.
 */
package bankaccount2

import app.bankaccount.RemoveBankAccountLambda
import vc.com.guru.services.bankaccount.BankAccountRemoveRequest

class RemoveBankAccount(
    private val deps: RemoveBankAccountDeps,
    private val customerId: String,
    private val bankAccountId: String,
) {
    suspend fun invoke() {
        deps.bankAccountRepository.apiCaller.callWithErrorTracking {
            // customerId is passed as accountId, while the bank account id goes into the request
            // body.
            RemoveBankAccountLambda(
                repository = deps.bankAccountRepository,
                accountId = customerId,
                request = BankAccountRemoveRequest(bankAccountId)
            )()
        }
    }
}
