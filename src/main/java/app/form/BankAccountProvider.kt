/*
 * Declares a base component that exposes a list of bank accounts.
 */
package app.form

interface BankAccountProvider : BaseComponent {
    val accounts: List<BankAccount2>
}
