/*
 * Sends an update for an existing transaction. Its fields are copied into a WalletOperation, which
 * is wrapped together with the transaction id in a WalletOperationHistory and submitted to the
 * wallet service.
 */
package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.wallet.WalletOperationOuterClass.WalletOperationHistory
import wallet3.UpdateWalletOperation

class EditTransactionCoroutine(
    private val transaction: Transaction,
    private val deps: EditTransaction
) {
    suspend operator fun invoke() {
        // If the id is null, nothing is built or sent and the call returns silently.
        transaction.id?.let { id ->
            val walletOperation = vc.com.guru.wallet.WalletOperationOuterClass.WalletOperation.newBuilder()
                .apply {
                    setTicker(transaction.ticker.value)
                    // A null broker throws NullPointerException here.
                    setBrokerCode(transaction.broker!!.code)
                    setPrice(transaction.price)
                    // This uses the same mapping as adding: BUY gives side 1, and any other type
                    // gives 2.
                    setSide(if (transaction.transactionType == TransactionType.BUY) {
                        1
                    } else {
                        2
                    })
                    setBrokerage(transaction.brokerage)
                    setDate(transaction.date)
                    setQuantity(transaction.quantity)
                    setOtherCosts(transaction.otherCosts)
                }.build()

            val operation = WalletOperationHistory.newBuilder().apply {
                setId(id)
                setOperation(walletOperation)
            }.build()

            // The service result is discarded, so callers cannot see whether the update succeeded.
            deps.walletService.executeWithDeadline(UpdateWalletOperation(operation))
        }
    }
}
