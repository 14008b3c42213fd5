/*
 * Holds a dispatcher and a bank-account fetcher. loadBankAccountsContinuation passes the holder
 * itself to LoadBankAccountsContinuation and returns what its load gives.
 */
package app.profile

import app.theme.DispatcherProvider
import bankaccount2.FetchBankAccountsDependencies

class BankAccountsDependencies(
    val dispatcher: DispatcherProvider,
    val getBankAccounts: FetchBankAccountsDependencies
) {
    /** The customer's registered bank accounts. */
    suspend fun loadBankAccountsContinuation() = LoadBankAccountsContinuation(this).load()
}
