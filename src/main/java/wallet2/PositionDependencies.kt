package wallet2

import app.theme.ThemeSource
import wallet3.WalletServiceClient

/**
 * Holds the client and dispatcher used by AddPositionLambda.
 */
internal class PositionDependencies(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient,
)
