package app.profile

import app.theme.ThemeSource
import bankaccount2.FetchBankAccountsDependencies

/**
 * Bundles the bank-account fetcher with a theme source.
 */
class BankAccountsDependencies(
    val dispatcher: ThemeSource,
    val getBankAccounts: FetchBankAccountsDependencies
)
