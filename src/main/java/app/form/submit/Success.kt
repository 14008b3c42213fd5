package app.form.submit

import vc.com.guru.app.bankaccount.balance.BankAccount

/**
 * The bank account form was sent: carries the account built from the answers back to the host.
 */
data class Success(val account: BankAccount) : FormEvent()
