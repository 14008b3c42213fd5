package app.form.submit

import bg.n0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits until no pending job is active and the loading flag is not false,
// then settles the waiting state against the pending value
internal suspend fun resetLoadingState(viewModel: BaseViewModel) {
    // Polls every 10 ms until no pending job is active and loadingFlow is not false, so null or
    // true ends the wait.
    withContext(n0_2.a) {
        while (!(viewModel.pendingJobs.filter { it.value.isActive }.isEmpty() &&
                        viewModel.loadingFlow.value != false)) {
            delay(10)
        }
    }

    when {
        // Only the first matching branch runs. A matching pending value clears the waiting flag
        // before the callback runs.
        viewModel.isWaiting && viewModel.pendingValue.isNotEmpty() &&
                viewModel.formState().value == viewModel.pendingValue -> {

            viewModel.isWaiting = false
            viewModel.onResolved?.invoke()
            // isWaiting is already false here, so hasError is always cleared.
            viewModel.updateState { it.copy(hasError = viewModel.isWaiting) }
        }

        viewModel.isWaiting && viewModel.pendingValue.isNotEmpty() -> {
            // When the value differs, the flag stays set and is published to waitingFlow.
            viewModel.event = FormEvent.Loading(false)
            viewModel.waitingFlow.value = viewModel.isWaiting

        }

        viewModel.pendingValue.isEmpty() -> {
            viewModel.isWaiting = false
            viewModel.onResolved?.invoke()
            viewModel.updateState { it.copy(hasError = viewModel.isWaiting) }


        }
    }
}
