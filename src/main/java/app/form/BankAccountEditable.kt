/*
 * Wraps one bank account and its selection flag in a single-entry section list, which is rebuilt
 * on every read of sections.
 */
package app.form

import app.util3.AccountRowFactory

data class BankAccountEditable(
    val bankData: BankAccount2,
    val uniqueAccount: Boolean
): SectionsProvider {
    override val sections: List<ScreenStruct>
        get() = listOf(AccountRowFactory.buildBankAccountMenu(
            BankAccountItem(
                account = bankData,
                selected = uniqueAccount
            )
        ))
}
