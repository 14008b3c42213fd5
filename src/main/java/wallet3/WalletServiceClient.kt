/*
 * Hands a wallet call a stub whose deadline is set 30 seconds after executeWithDeadline runs; the
 * original stub stays unchanged.
 */
package wallet3

import java.util.concurrent.TimeUnit
import wallet.rpc.WalletServiceGrpc

class WalletServiceClient(
    private val walletService: WalletServiceGrpc.BlockingStub,
) {
    fun <T> executeWithDeadline(function: (WalletServiceGrpc.BlockingStub) -> T): T {
        val grpcWithDeadline = walletService.withDeadlineAfter(30, TimeUnit.SECONDS)
        return function(grpcWithDeadline)
    }
}
