/*
 * Callable that requests one account's bank statement through the gateway's service.
 */
package app.bankaccount

class GetBankAccountLambda(private val gateway: BankAccountGateway, private val accountId: String) {
    suspend operator fun invoke() =  gateway.bankAccountInfoService.getBankStatement(accountId)
}
