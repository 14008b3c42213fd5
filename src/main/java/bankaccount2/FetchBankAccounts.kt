/*
 * Loads the linked bank accounts from the repository and copies each into a BankAccount inside
 * BankAccounts. The copy keeps the count and order of the items.
 */
package bankaccount2

import vc.com.guru.app.bankaccount.balance.BankAccount
import vc.com.guru.app.bankaccount.balance.BankAccounts

class FetchBankAccounts(
    private val deps: FetchBankAccountsDependencies
) {
    suspend fun invoke(): BankAccounts {
        // There is no apiCaller wrapper here, so an exception from this call propagates straight
        // to the caller.
        val items = deps.bankAccountRepository.fetchBankAccounts()
        return BankAccounts(
                items.map {
                    BankAccount(
                        id = it.id,
                        bankAccountId = it.externalId,
                        bankName = it.bankName,
                        customerCode = it.customerCode,
                        bankCode = it.bankCode,
                        agencyNumber = it.agencyNumber,
                        accountType = it.accountType,
                        accountNumber = it.accountNumber,
                        accountDigit = it.accountDigit,
                        isMainAccount = it.isMainAccount,
                    )
                }
            )
    }
}
