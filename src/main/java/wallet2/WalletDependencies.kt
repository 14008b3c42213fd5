/*
 * Bundles the dispatcher and wallet client that WalletFetchLambda receives.
 */
package wallet2

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

class WalletDependencies(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
)
