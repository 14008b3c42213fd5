/*
 * Wraps one bank account and its selected flag as a form step whose only component is the account
 * menu built from this item.
 */
package app.form

import app.util3.AccountRowFactory

class BankAccountItem(val account: BankAccount2, val selected: Boolean): FormStep{

    override val requestSettings: RequestSettings?
        get() = null
    override var components: List<Step> = emptyList()

    init {
        components = listOf(AccountRowFactory.buildBankAccountMenu(this))
    }
}
