package app.wallet.tasks

import kotlinx.coroutines.withContext
import vc.com.guru.app.wallet.WalletViewModel
import wallet.operations.FetchOperationsForReview

class WalletReviewLoader(
    private val viewModel: WalletViewModel,
) {
    suspend fun load() {
        val snapshot = viewModel.getWalletState()
        // With review disabled, any earlier operations are cleared and nothing is fetched.
        if(snapshot.reviewEnabled.not()){
            if(viewModel.hasOperationsForReview()){
                viewModel.operationsForReview = null
            }
            return
        }
        try {
            // Runs on the use case's own io dispatcher. A throw here skips the state post below.
            viewModel.operationsForReview = withContext(viewModel.getOperationsForReview.dispatcher.io()) {
                FetchOperationsForReview(viewModel.getOperationsForReview)
            }
            // Visibility is read once so the summary and the flag passed to the mapper agree.
            val isVisible = viewModel.isDataVisible.get()
            viewModel.uiState.post(viewModel.walletStateMapper.map(
                viewModel.walletPolling.currentWallet(),
                viewModel.walletPolling.summary(isVisible),
                isVisible && true,
                viewModel.hasOperationsForReview()))
        } catch (e: Exception) {
            // Failures are ignored; the current state stays as it is.
        }
    }
}
