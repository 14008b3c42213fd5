/*
 * Groups dispatcher, service client and mapper; WalletLoadAction uses the client and mapper.
 */
package wallet2

import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

class WalletLoaderDeps(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
    val walletMapper: WalletMapper,
)
