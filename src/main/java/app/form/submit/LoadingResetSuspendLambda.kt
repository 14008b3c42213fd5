package app.form.submit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits until no pending job is active and nothing is loading,
// then settles the waiting state against the pending value
internal suspend fun resetLoadingState(viewModel: BaseViewModel) {
    // Polls every 10 ms until no pending job is active and isLoading is not true.
    withContext(Dispatchers.Default) {
        while (!(viewModel.pendingJobs.filter { it.value.isActive }.isEmpty() &&
                        viewModel.isLoading.value != true)) {
            delay(10)
        }
    }

    when {
        // Only the first matching branch runs. A matching pending value clears the waiting flag
        // before the callback runs.
        viewModel.transitionPending && viewModel.currentId.isNotEmpty() &&
                viewModel.getCurrentStep().formId == viewModel.currentId -> {

            viewModel.transitionPending = false
            viewModel.onTransitionCompleted?.invoke()
            // transitionPending is already false here, so isBuildingFlow is always cleared.
            viewModel.updateState { it.copy(isBuildingFlow = viewModel.transitionPending) }
        }

        viewModel.transitionPending && viewModel.currentId.isNotEmpty() -> {
            // When the value differs, the flag stays set and is published to waitingFlow.
            viewModel.lastEvent = FormEvent.Loading(false)
            viewModel.waitingFlow.value = viewModel.transitionPending

        }

        viewModel.currentId.isEmpty() -> {
            viewModel.transitionPending = false
            viewModel.onTransitionCompleted?.invoke()
            viewModel.updateState { it.copy(isBuildingFlow = viewModel.transitionPending) }


        }
    }
}
