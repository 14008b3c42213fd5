/*
 * Loads the list of bank accounts through the error-tracking API caller and never returns null.
 */
package app.bankaccount

import app.api.SafeApiCaller
import bankaccount.BankAccountApi
import vc.com.guru.services.bankaccount.info.BankAccountsRaw

class BankAccountRepository(val apiCaller: SafeApiCaller,
                            val bankAccountInfoService: BankAccountApi){


suspend fun fetchBankAccounts(): List<BankAccountsRaw> {
    val response = apiCaller.callWithErrorTracking { bankAccountInfoService.getBankAccounts() }
    // A null response from the caller becomes an empty list.
    return response ?: emptyList()
}


}
