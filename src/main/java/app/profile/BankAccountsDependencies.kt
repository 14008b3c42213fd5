package app.profile

import app.theme.ThemeSource
import bankaccount2.FetchBankAccountsDependencies

/**
 * Bundles the bank-account fetcher with a theme source.
 */
class BankAccountsDependencies(
    val dispatcher: ThemeSource,
    val getBankAccounts: FetchBankAccountsDependencies
) {
    /** The customer's registered bank accounts. */
    suspend fun loadBankAccountsContinuation() = LoadBankAccountsContinuation(this).load()
}
