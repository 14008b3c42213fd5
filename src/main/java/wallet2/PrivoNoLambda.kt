/*
 * Sends a cleaned document number and RSA-encrypted password to the wallet service, then reports
 * whether the returned sync state is usable.
 */
package wallet2

import vc.com.guru.wallet.SyncOuterClass
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet3.DoPrivoNoCall

internal class PrivoNoLambda(
    private val deps: PrivoNoParams,
    private val input: PrivoNoData
) {

    suspend operator fun invoke(): Boolean {
        // Drops hyphens and dots, e.g. "123.456.789-00" becomes "12345678900".
        val cpf = input.document.replace("-", "").replace(".", "")
        val password =
            deps.encryptRSA(input.password)
        val response =
            deps.walletService.executeWithDeadline(DoPrivoNoCall(cpf, password)) as WalletServiceOuterClass.DoPrivoNoResponse
        // Any state other than INVALID counts as success.
        return response.sync.state != SyncOuterClass.Sync.State.INVALID
    }

}
