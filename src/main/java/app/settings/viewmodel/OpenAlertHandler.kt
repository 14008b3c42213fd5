/*
 * Handles the settings screen's clear-wallet request by showing a confirmation bottom sheet.
 * Confirming logs a tap and then clears the wallet inside the view model's coroutine scope. Every
 * other settings action is ignored here.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.bottomsheet.ConfirmDialogFragment
import app.text.BottomSheetDisplay
import kotlinx.coroutines.launch
import vc.com.guru.app.profile.submenu.settings.SettingsFragment
import vc.com.guru.services.base.repository.APIErrorException

class OpenAlertHandler(private val fragment: SettingsFragment) :
    (SettingsViewModel.SettingsAction) -> Unit {
    override fun invoke(action: SettingsViewModel.SettingsAction) {
        if (action is SettingsViewModel.SettingsAction.OpenClearWalletConfirmation) {
            fragment.openConfirmAlert(action.alert)
        }
    }

    /**
     * Only a confirm callback is supplied, so cancelling just closes the sheet with no further
     * effect.
     */
    private fun SettingsFragment.openConfirmAlert(confirmDialog: ConfirmDialogFragment.ViewEntity) {
        BottomSheetDisplay.show(
            this,
            ConfirmDialogFragment(confirmDialog,
                onConfirm = {
                    eventLogger.trackTap(
                        "delete_wallet",
                        "settings",
                        null
                    )
                    val settingsViewModel = viewModel
                    settingsViewModel.viewModelScope.launch {
                        // The clear runs in viewModelScope rather than the dialog's lifetime, so
                        // dismissing the sheet does not stop it; it ends only when the view model
                        // is cleared.
                        try {
                            settingsViewModel.clearWallet()
                        } catch (ex: APIErrorException) {
                            // A failed wallet clear is ignored.
                        }
                    }
                })
        )
    }
}
