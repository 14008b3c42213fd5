/*
 * Adds a transaction by building a fresh AddTransactionCoroutine on each call, passing itself as
 * the holder of the wallet service client.
 */
package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Transaction
import wallet3.WalletServiceClient
import app.theme.DispatcherProvider

class AddTransaction(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient
) {
    suspend operator fun invoke(transaction: Transaction) = AddTransactionCoroutine(this, transaction).invoke()
}
