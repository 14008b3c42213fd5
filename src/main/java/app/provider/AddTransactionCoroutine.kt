/*
 * Converts one Transaction into a WalletOperation protobuf message and submits it to the wallet
 * service. The result of executeWithDeadline is returned unchanged as Any?.
 */
package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.wallet.WalletOperationOuterClass.WalletOperation
import wallet3.AddWalletOperation

class AddTransactionCoroutine(
    private val deps: AddTransaction,
    private val transaction: Transaction
) {

    suspend operator fun invoke(): Any? {

        val walletOperation = WalletOperation.newBuilder().apply {
            setTicker(transaction.ticker.value)
            // The broker must be set. A null broker throws NullPointerException before any request
            // is sent.
            setBrokerCode(transaction.broker!!.code)
            setPrice(transaction.price)
            // BUY maps to side 1, and every other transaction type maps to 2.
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

        return deps.walletService.executeWithDeadline(AddWalletOperation(walletOperation))
    }
}
