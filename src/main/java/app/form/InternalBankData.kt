package app.form

/**
 * Plain holder implementing BankAccount2; every getter returns its field unchanged.
 */
data class InternalBankData(
  private var id: String,
  private var bank: String,
  private var bankCode: String,
  private var accountType: String,
  private var agencyNumber: String,
  private var accountNumber: String,
  private var accountDigit: String
) :  BankAccount2 {

  override fun getId(): String {
    return id
  }

  override fun getBank(): String {
    return bank
  }

  override fun getBankCode(): String {
    return bankCode
  }

  override fun getAccountType(): String {
    return accountType
  }

  override fun getAgencyNumber(): String {
    return agencyNumber
  }

  override fun getAccountNumber(): String {
    return accountNumber
  }

  /**
   * The account digit is a separate string from the account number.
   */
  override fun getAccountDigit(): String {
    return accountDigit
  }

}
