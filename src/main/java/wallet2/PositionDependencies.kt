/*
 * Bundles the dispatcher and wallet client passed to AddPositionLambda.
 */
package wallet2

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

internal class PositionDependencies(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
)
