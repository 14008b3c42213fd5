/*
 * Component contract exposing nullable string properties for bank account details.
 */
package app.form

interface BankAccount2 : BaseComponent {
    val id: String?
    val bank: String?
    val agencyNumber: String?
    val accountNumber: String?
    val accountDigit: String?
    val bankCode: String?
    val accountType: String?
}
