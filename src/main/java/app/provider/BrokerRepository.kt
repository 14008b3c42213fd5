package app.provider

import wallet3.WalletServiceClient
import app.theme.ThemeSource

/**
 * Holds the wallet client BrokerFetchAction uses to request brokers.
 */
class BrokerRepository(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient
)
