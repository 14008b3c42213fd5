package wallet2

import app.theme.ThemeSource
import wallet3.WalletServiceClient

/**
 * Holds the service client and dispatcher used by WalletFetchLambda.
 */
class WalletDependencies(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient,
)
