package wallet2

import app.lots.EncryptRSA
import app.theme.DispatcherProvider
import wallet3.WalletServiceClient

/**
 * Holds the client, dispatcher and encrypter used by PrivoNoLambda.
 */
internal class PrivoNoParams(
    val dispatcher: DispatcherProvider,
    val walletService: WalletServiceClient,
    val encryptRSA: EncryptRSA
)
