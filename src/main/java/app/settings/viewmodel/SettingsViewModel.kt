/*
 * Backs the settings submenu. It loads the "profileSettings" menu with a TOUCH_ID flag and toggles
 * biometric login when that row is tapped. For the delete-wallet row, it emits a confirmation
 * request through actions. OpenAlertHandler consumes that request and calls clearWallet once the
 * user confirms. Rows this class does not recognise fall back to the base profile menu handling.
 */
package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bottomsheet.ConfirmDialogFragment
import app.flow.LiveDataUtils
import app.form.RequestParams
import app.form.TrackingEvent
import app.navigation.Event
import app.profile.AuthStateResolver
import app.profile.SubmenuDeps
import app.profile.mapper.ProfileMapper
import app.profile.mapper.ProfileMenuViewModel
import app.rows.SelectedItemCard
import app.session.UserDependencies
import app.session2.BioAuthChecker
import app.session2.ConfigPreferencesHolder
import app.util3.TextFactory
import vc.com.guruapp.R

class SettingsViewModel(
    getSubMenuConfig: SubmenuDeps,
    menuStatMapper: ProfileMapper,
    getAuthState: AuthStateResolver,
    private val enableBioAuth: ConfigPreferencesHolder,
    private val checkUsingBioAuth: BioAuthChecker,
    val clearWallet: UserDependencies,
) : ProfileMenuViewModel(getSubMenuConfig, menuStatMapper, getAuthState) {
    sealed class SettingsAction {
        data class OpenClearWalletConfirmation(val alert: ConfirmDialogFragment.ViewEntity) : SettingsAction()
    }

    /**
     * Set through LiveDataUtils.setEvent only when the delete-wallet row is tapped.
     */
    val actions = MutableLiveData<Event<SettingsAction>>()

    init {
        // Runs during construction, so the first menu load already carries the current biometric
        // setting.
        loadMenu("profileSettings",buildConfigMap())
    }

    /**
     * Builds a fresh map on every call, so the TOUCH_ID value is read at that moment and never
     * cached.
     */
    private fun buildConfigMap(): Map<String, Any> {
        val configParams = RequestParams()
        configParams.params["TOUCH_ID"] = checkUsingBioAuth.isBioAuthEnabled()
        return configParams.params
    }

    override fun onActionTaken(selectedItemCard: SelectedItemCard) {
        // Looks up the tapped row's id against TrackingEvent codes. An id with no matching code
        // gives null, and that null falls through to the else branch.
        when (TrackingEvent.values().firstOrNull { it.code == selectedItemCard.id }) {
            TrackingEvent.TOUCH_ID -> {
                // The toggle must come before buildConfigMap. buildConfigMap reads
                // isBioAuthEnabled again, so the refreshed config carries the new value: a setting
                // that was true is written false and sent as TOUCH_ID=false.
                enableBioAuth(!checkUsingBioAuth.isBioAuthEnabled())
                updateConfigProfile(buildConfigMap())
            }
            // This only asks for confirmation; the wallet is cleared later, when the user confirms
            // in the sheet that OpenAlertHandler shows.
            TrackingEvent.DELETE_WALLET -> LiveDataUtils.setEvent(
                actions,
                SettingsAction.OpenClearWalletConfirmation(
                    ConfirmDialogFragment.ViewEntity(
                        title = TextFactory.fromResource(R.string.clear_wallet_confirmation_dialog_title),
                        description = TextFactory.fromResource(R.string.clear_wallet_confirmation_dialog_description),
                        actionText = TextFactory.fromResource(R.string.clear_wallet_confirmation_dialog_confirm_action),
                        cancelText = TextFactory.fromResource(R.string.clear_wallet_confirmation_dialog_cancel_action),
                        false
                    )
                )
            )
            else -> super.onActionTaken(selectedItemCard)
        }
    }
}
