/*
 * Holds the wallet service client that BrokerFetchAction calls, plus a dispatcher.
 */
package app.provider

import wallet3.WalletServiceClient
import app.theme.DispatcherProvider

class BrokerRepository(
    val guruDispatcher: DispatcherProvider,
    val walletService: WalletServiceClient
)
