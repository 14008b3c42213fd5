/*
 * Builds a BankAccountInfo by running the bank account listing through the repository's
 * apiCaller.callChecked wrapper, then adding the customer document read from the session JSON.
 * Text balances are parsed into doubles, and the bank number and name are joined into a single
 * label.
 */
package bankaccount2

import app.bankaccount.ListBankAccountsLambda

class FetchBankAccountInfo(
    private val deps: FetchBankAccountInfoDependencies
) {
    suspend fun invoke(): BankAccountInfo {
        val bankAccountsRaw = deps.bankAccountRepository.apiCaller.callChecked {
            ListBankAccountsLambda(deps.bankAccountRepository)()
        }
        // Customer document number from the session token, empty when there is no session
        val documentNumber = deps.tokenAsJson.readSessionJson()?.getJSONObject("customer")?.getString("document_number") ?: ""
        return BankAccountInfo(
            amount = bankAccountsRaw.amount.toDoubleOrNull() ?: 0.0,
            limit = bankAccountsRaw.limit.toDoubleOrNull() ?: 0.0,
            projected = bankAccountsRaw.projected.toDoubleOrNull() ?: 0.0,
            bank = "${bankAccountsRaw.bankNumber} - ${bankAccountsRaw.bankName}",
            agencyCode = bankAccountsRaw.agencyCode,
            accountCode = bankAccountsRaw.accountCode,
            accountDigit = bankAccountsRaw.accountDigit,
            investmentAccountId = bankAccountsRaw.investmentAccountId,
            document = documentNumber,
        )
    }
}
