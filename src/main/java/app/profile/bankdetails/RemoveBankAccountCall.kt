package app.profile.bankdetails

import bankaccount2.RemoveBankAccount
import bankaccount2.RemoveBankAccountDeps

/**
 * Removes the bank account [accountId], confirmed by the broker's one-time code [otp]
 * (DELETE v1/bankaccounts/{id} with the code in the body).
 */
suspend fun RemoveBankAccountDeps.executeRemovingBankLogic(accountId: String, otp: String) =
    RemoveBankAccount(this, accountId, otp).invoke()
