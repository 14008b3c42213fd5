/*
 * Loads the "profileInvestment" menu when it is created and handles taps on its items. The
 * reset-token item resets the broker one-time password, and every other item goes to the parent
 * view model.
 */
package app.menu2

import otp.BrokerOtpResetUseCase
import app.form.TrackingEvent
import app.profile.AuthStateResolver
import app.profile.SubmenuDeps
import app.profile.mapper.ProfileMapper
import app.profile.mapper.ProfileMenuViewModel
import app.rows.SelectedItem

class InvestmentMenuPresenter(
    getSubMenuConfig: SubmenuDeps,
    menuStatMapper: ProfileMapper,
    getAuthState: AuthStateResolver,
    private val resetBrokerOTP: BrokerOtpResetUseCase
) : ProfileMenuViewModel(getSubMenuConfig, menuStatMapper, getAuthState) {

    init {
        loadMenu("profileInvestment")
    }

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        // The tapped item's id is matched against the TrackingEvent codes. An id with no match
        // gives null, which falls through to the parent handler.
        val event = TrackingEvent.values().firstOrNull {
            it.code == selectedItemCard.id
        }

        when (event) {
            TrackingEvent.RESET_TOKEN -> resetBrokerOTP.execute()
            else -> super.onActionTaken(selectedItemCard)
        }
    }
}
