/*
 * Fetches operations awaiting review on the IO dispatcher when the wallet snapshot flags
 * needsReview, stores them in the view model and posts a freshly mapped wallet screen; otherwise
 * it clears stored review operations and returns.
 */
package app.wallet.tasks

import kotlinx.coroutines.withContext
import vc.com.guru.app.wallet.WalletViewModel
import wallet.operations.FetchOperationsForReview

class WalletReviewLoader(
    private val viewModel: WalletViewModel,
) {
    suspend fun load() {
        val snapshot = viewModel.getWalletState()
        if(snapshot.needsReview.not()){
            if(viewModel.hasReviewOperations()){
                viewModel.operationsForReview = null
            }
            return
        }
        try {
            viewModel.operationsForReview = withContext(viewModel.getOperationsForReview.guruDispatcher.io()) {
                FetchOperationsForReview(viewModel.getOperationsForReview)()
            }
            // The visibility flag is read once so that the summary and the mapped screen both use
            // the same value.
            val isVisible = viewModel.isDataVisible.isDataVisible()
            viewModel.state.postValue(viewModel.walletStateMapper.mapWalletScreen(
                viewModel.walletPolling.state,
                viewModel.walletPolling.buildSummary(isVisible),
                isVisible && true,
                viewModel.hasReviewOperations()))
        } catch (e: Exception) {
            // Failures are ignored; the current state stays as it is.
        }
    }
}
