package app.provider

import wallet3.WalletServiceClient
import app.theme.ThemeSource

/**
 * Holds the wallet client through which AddTransactionCoroutine sends new operations.
 */
class AddTransaction(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient
)
