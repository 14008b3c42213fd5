package app.provider

import wallet3.WalletServiceClient
import app.theme.ThemeSource

/**
 * Holds the wallet client through which EditTransactionCoroutine sends updates.
 */
class EditTransaction(
    val guruDispatcher: ThemeSource,
    val walletService: WalletServiceClient
)
