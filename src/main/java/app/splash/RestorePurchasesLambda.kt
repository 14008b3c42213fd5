package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class RestorePurchasesLambda(private val viewModel: SplashViewModel, private val code: String) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.migrateTokenIfEnabled()
    viewModel.handleDeepLink(code)
    val manager = viewModel.premiumQonversion
    // Later steps wait until a restore has succeeded.
    manager.awaitSuccessfulRestore()

    // Session reporting and wallet refresh are started but never awaited.
    scope.async { viewModel.reportSession() }
    scope.async { viewModel.refreshWalletStats() }
    val sync = scope.async { viewModel.syncWatchlist() }
    val forceUpdate = scope.async { viewModel.checkForceUpdate() }
    // The update check runs alongside the sync; its result is applied only once the sync has finished.
    sync.join()
    viewModel.restored = forceUpdate.await()
    // A positive update check marks loading as done.
    if (viewModel.restored) viewModel.state.k(LoadingState(true))
  }
}
