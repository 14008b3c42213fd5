/*
 * Carries one account's balances, bank and account codes, and the customer document for display.
 */
package bankaccount2

data class BankAccountInfo(
    val amount: Double,
    val limit: Double,
    val projected: Double,
    val bank: String,
    val agencyCode: String,
    val accountCode: String,
    val accountDigit: String,
    val investmentAccountId: String,
    val document: String,
)
