/*
 * Groups the dispatcher provider and wallet service client passed into FetchOperationsForReview.
 */
package wallet.operations

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

class ReviewDependencies(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
)
