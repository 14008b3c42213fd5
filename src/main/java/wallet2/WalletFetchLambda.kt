/*
 * Sends the argument-free DoCeiSyncCall through the wallet client and returns its result.
 */
package wallet2

import wallet3.DoCeiSyncCall

internal class WalletFetchLambda(
    private val deps: WalletDependencies
) {

    suspend operator fun invoke() = deps.walletService.executeWithDeadline(DoCeiSyncCall)
}
