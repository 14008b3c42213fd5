/*
 * Both functions return a copy in which only the nested button state has changed; the rest of the
 * warning is kept.
 */
package app.profile.bankdetails

import app.guru.ui.LoadState

/**
 * Sets the loading look of the delete warning's button.
 */
class ViewStateMapper {

    fun withLoadingWarning(state: WarningViewState): WarningViewState =
        state.copy(warningViewState = state.warningViewState.copy(buttonState = LoadState.Loading))

    fun resetButtonState(state: WarningViewState): WarningViewState =
        state.copy(warningViewState = state.warningViewState.copy(buttonState = LoadState.Idle))
}
