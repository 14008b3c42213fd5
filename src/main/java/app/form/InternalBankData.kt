/*
 * Immutable value holding the seven BankAccount2 properties, compared by value as a data class.
 */
package app.form

data class InternalBankData(
  override val id: String,
  override val bank: String,
  override val bankCode: String,
  override val accountType: String,
  override val agencyNumber: String,
  override val accountNumber: String,
  override val accountDigit: String
) :  BankAccount2
