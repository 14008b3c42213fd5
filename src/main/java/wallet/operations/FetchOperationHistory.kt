/*
 * Loads one wallet's operation history from the wallet service and turns each returned operation
 * into a BrokerEntry, copying its fields across and parsing its date text.
 */
package wallet.operations

import app.form.BrokerEntry
import java.text.SimpleDateFormat
import wallet3.GetOperationHistory

class FetchOperationHistory(
    private val dependencies: HistoryDependencies,
    private val walletId: String,
) {
    suspend operator fun invoke(): List<BrokerEntry>? {
        // A null response or a null history list gives a null result, not an empty list.
        return dependencies.walletService.executeWithDeadline(GetOperationHistory(walletId))
            ?.operationHistoryList?.map {
                // Dates must read as day/month/year, such as 05/03/2021; a new formatter is built
                // per entry, and unparsable text throws ParseException and fails the whole call.
                BrokerEntry(
                    id = it.id,
                    price = it.operation.price,
                    quantity = it.operation.quantity,
                    side = it.operation.side,
                    date = SimpleDateFormat("dd/MM/yyyy").parse(it.operation.date)!!,
                    brokerage = it.operation.brokerage,
                    otherCosts = it.operation.otherCosts,
                    brokerCode = it.operation.brokerCode,
                    brokerName = it.operation.brokerName,
                    brokerSocialName = it.operation.brokerSocialName,
                    verified = it.operation.verified
                )
            }
    }
}
