/*
 * Turns a bank account provider into the bank-data submenu. Each account becomes an info card
 * whose edit link carries all of that account's fields. A navigation card to the account
 * registration page may then be appended. The menu is passed with the auth state to the shared
 * page builder, which produces the SubMenuView.
 */
package app.form

import app.form.toInfoCard as l
import app.builder.FormBuilder

class BankAccountsBuilder {
    /**
     * One FormBuilder is kept per instance and reused on every buildSection call.
     */
    val pageBuilder: FormBuilder = FormBuilder()

    fun buildSection(bankAccountProvider: BankAccountProvider?, authState: AuthState): SubMenuView {
        return InternalMenuBuilder(
            "Dados bancários",
            cards = if (bankAccountProvider == null) {
                // Without a provider no cards are built at all, not even the add-bank card, since
                // that card is appended only in the else branch.
                emptyList()
            } else {
                // This flag goes into every card's link: unique_account when the provider holds
                // exactly one account, otherwise blank, so two accounts give both links a blank
                // flag.
                val uniqueAccount: String = if (bankAccountProvider.accounts.size == 1) "unique_account" else ""
                // Mapped cards go to let, which appends the add card, shown for the two IDEAL auth
                // states; two accounts give three cards, four accounts give four.
                bankAccountProvider.accounts.map {
                    // l is the imported toInfoCard extension; the title joins code, type, agency
                    // and account with digit, e.g. Banco 999; corrente; Ag. 12; Cc. 345-6.
                    it.l(
                        icon = it.bank,
                        title = "Banco " + it.bankCode + "; " + it.accountType + "; " + "Ag. " + it.agencyNumber + "; " + "Cc. " + it.accountNumber + "-" + it.accountDigit,
                        action = ActionType.SHOW_INFO,
                        link = ProfileField.BANK_ACCOUNT.buildEditUrl(
                            mapOf(
                                "bank_account_id" to it.id,
                                "bank_name" to it.bank,
                                "bank_code" to it.bankCode,
                                "bank_account_type" to it.accountType,
                                "bank_agency" to it.agencyNumber,
                                "bank_account" to it.accountNumber,
                                "bank_digit" to it.accountDigit,
                                "unique_account" to uniqueAccount,
                            )
                        )

                    )

                }.let {
                    // Adding a new bank is offered only while fewer than three accounts exist
                    if (it.size >= 3) it
                    else it.plus(
                        listOf(
                            Card(
                                "add",
                                "Adicionar novo banco",
                                null,
                                "https://brokerage.example/app/registerbankaccount",
                                null,
                                true,
                                listOf(
                                    AuthState.IDEAL_REGISTERED,
                                    AuthState.IDEAL_AUTHENTICATED,
                                ),
                                ActionType.NAVIGATION,
                                null,
                                null,
                                null,
                                null,
                            )
                        )
                    )
                }
            },
        ).let {
            // The cards are first wrapped by InternalMenuBuilder under the section title, then
            // rendered for the given auth state with an empty extra map.
            pageBuilder.build(
                it,
                authState,
                mapOf()
            )
        }

    }


}
