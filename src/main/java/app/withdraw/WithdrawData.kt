/*
 * Holds a withdrawal's amount and its two account ids, all as strings.
 */
package app.withdraw

data class WithdrawData(
    val amount: String,
    val investmentAccountId: String,
    val bankAccountId: String
)
