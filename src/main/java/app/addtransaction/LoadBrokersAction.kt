/*
 * Fetches brokers on the background dispatcher once, caches them on the view model and then runs
 * onComplete.
 */
package app.addtransaction

import app.provider.BrokerFetchAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadBrokersAction(
  private val viewModel: AddTransactionViewModel,
  private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // A cached non-empty list skips the fetch; a null or empty list fetches again.
    if (viewModel.brokers?.isNotEmpty() == true) {
      onComplete()
      return
    }
    try {
      viewModel.uiState.setValue(BrokerSelectorUiState.ShowLoading)
      val brokers = withContext(viewModel.getBrokers.guruDispatcher.background()) {
        BrokerFetchAction(viewModel.getBrokers).invoke()
      } ?: return
      viewModel.brokers = brokers
      onComplete()
    } catch (e: Exception) {
      viewModel.uiState.setValue(BrokerSelectorUiState.HideLoading)
    }
  }
}
