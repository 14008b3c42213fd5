/*
 * Fetches the bank accounts through the dependencies and copies each account's fields into a
 * BankDataInternal. It then wraps the resulting list in BanksAccountsInternal.
 */
package app.profile

import vc.com.guru.app.usecase.profile.BankDataInternal

class LoadBankAccountsContinuation(private val deps: BankAccountsDependencies) {

    /**
     * The result keeps the order of the fetched accounts, and an empty fetch gives an empty
     * wrapper. The dependencies' dispatcher is not used here.
     */
    suspend fun load(): BanksAccountsInternal =
        deps.getBankAccounts
            .invoke()
            .accounts.map { bankAccount ->
                BankDataInternal(
                    id = bankAccount.id,
                    bank = bankAccount.bankName,
                    bankCode = bankAccount.bankCode,
                    accountType = bankAccount.accountType,
                    agencyNumber = bankAccount.agencyNumber,
                    accountNumber = bankAccount.accountNumber,
                    accountDigit = bankAccount.accountDigit
                )
            }.let(::BanksAccountsInternal)
}
