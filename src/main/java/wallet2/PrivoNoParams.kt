package wallet2

import app.lots.EncryptRSA
import app.theme.ThemeSource
import wallet3.WalletServiceClient

/**
 * Holds the client, dispatcher and encrypter used by PrivoNoLambda.
 */
internal class PrivoNoParams(
    val dispatcher: ThemeSource,
    val walletService: WalletServiceClient,
    val encryptRSA: EncryptRSA
)
