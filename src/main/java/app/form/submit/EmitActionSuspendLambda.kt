package app.form.submit

import app.form.ValueComponent

// Emits the action on the view model's event flow
internal suspend fun emitAction(viewModel: BaseViewModel, action: ValueComponent) {
    // Suspends until the flow accepts the action, so callers wait on a full buffer.
    viewModel.actionChannel.emit(action)
}
