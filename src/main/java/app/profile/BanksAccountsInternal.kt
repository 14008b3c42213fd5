/*
 * Wraps a list of bank accounts so it serves as a BankAccountProvider.
 */
package app.profile

import app.form.BankAccount2
import app.form.BankAccountProvider

data class BanksAccountsInternal(
    override val accounts: List<BankAccount2>
) : BankAccountProvider
