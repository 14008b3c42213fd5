package wallet.operations

import app.form.BrokerEntry
import java.text.SimpleDateFormat
import wallet3.GetOperationHistory

class FetchOperationHistory(
    private val dependencies: HistoryDependencies,
    private val walletId: String,
) {
    /**
     * Returns null when the call or its history list is null; an empty history gives an empty
     * list.
     */
    suspend operator fun invoke(): List<BrokerEntry>? {
        return dependencies.walletService.executeWithDeadline(GetOperationHistory(walletId))
            ?.operationHistoryList?.map {
                BrokerEntry(
                    count = it.id,
                    score = it.operation.price,
                    endTime = it.operation.quantity,
                    startTime = it.operation.side,
                    date = SimpleDateFormat("dd/MM/yyyy").parse(it.operation.date)!!,
                    rate = it.operation.brokerage,
                    total = it.operation.otherCosts,
                    size = it.operation.brokerCode,
                    brokerName = it.operation.brokerName,
                    code = it.operation.brokerSocialName,
                    active = it.operation.verified
                )
            }
    }
}
