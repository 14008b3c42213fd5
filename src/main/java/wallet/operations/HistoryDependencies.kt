/*
 * Groups the dispatcher provider and wallet service client passed into FetchOperationHistory.
 */
package wallet.operations

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

class HistoryDependencies(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
)
