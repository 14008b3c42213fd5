/*
 * Groups the dispatcher provider and wallet service client passed into FetchOperation.
 */
package wallet.operations

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

class OperationDependencies(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
)
