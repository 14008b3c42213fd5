/*
 * Re-syncs the wallet on the IO dispatcher, then refreshes wallet polling; if the sync throws, the
 * refresh is skipped because both calls sit in one try block.
 */
package app.wallet.tasks

import kotlinx.coroutines.withContext
import vc.com.guru.app.wallet.WalletViewModel
import wallet2.WalletFetchLambda

class WalletSyncJob(
    private val viewModel: WalletViewModel,
) {
    suspend fun sync() {
        try {
            withContext(viewModel.reSyncWallet.guruDispatcher.io()) {
                WalletFetchLambda(viewModel.reSyncWallet)()
            }
            viewModel.walletPolling.refresh()
        } catch (e: Exception) {
            // Failures are ignored; the polling state is left untouched.
        }
    }
}
