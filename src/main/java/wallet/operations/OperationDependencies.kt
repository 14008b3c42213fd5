package wallet.operations

import app.theme.ThemeSource
import wallet3.WalletServiceClient

/**
 * Holds the dispatcher and wallet client used for single-operation calls.
 */
class OperationDependencies(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient,
)
