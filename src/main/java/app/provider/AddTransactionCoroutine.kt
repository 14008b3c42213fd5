package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Transaction
import vc.com.guru.app.usecase.wallet.transaction.TransactionType
import vc.com.guru.wallet.WalletOperationOuterClass.WalletOperation
import wallet3.AddWalletOperation

class AddTransactionCoroutine(
    private val deps: AddTransaction,
    private val transaction: Transaction
) {

    /**
     * Returns the service response as is. The broker must be set: a null broker throws before any
     * request is sent.
     */
    suspend operator fun invoke(): Any? {

        val walletOperation = WalletOperation.newBuilder().apply {
            ticker = transaction.ticker
            brokerCode = transaction.broker!!.code
            price = transaction.price
            // Side is encoded as 1 for BUY and 2 for every other transaction type.
            side = if (transaction.transactionType == TransactionType.BUY) {
                1
            } else {
                2
            }
            brokerage = transaction.brokerage
            date = transaction.date
            quantity = transaction.quantity
            otherCosts = transaction.otherCosts
        }.build()

        return deps.walletService.request(AddWalletOperation(walletOperation))
    }
}
