package wallet2

import app.theme.ThemeSource
import wallet3.WalletServiceClient

/**
 * Bundles the wallet service and mapper that WalletLoadAction uses.
 */
class WalletLoaderDeps(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient,
    val walletMapper: WalletMapper,
)
