/*
 * Fetches a bank statement through the checked API caller.
 */
package app.bankaccount

import app.api.SafeApiCaller
import bankaccount.BankAccountApi

class BankAccountGateway(val apiCaller: SafeApiCaller, val bankAccountInfoService: BankAccountApi){

    /**
     * The cursor is passed on as the account id.
     */
    suspend fun getBankStatementInfo(cursor: String) = apiCaller.callChecked { GetBankAccountLambda(this, cursor)() }
}
