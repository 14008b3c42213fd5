/*
 * Builds the menu's address section in two passes: once immediately without address data, then
 * again after the address arrives from the IO dispatcher. Card taps post a navigation event only
 * while the PersonalDataEditable feature is enabled.
 */
package feature.menu

import androidx.lifecycle.viewModelScope
import app.flow.postEvent
import app.form.ProfileFormBuilder
import app.navigation.BaseViewModel
import app.profile.AddressFetchDeps
import app.profile.AuthStateResolver
import app.profile.mapper.CardActionListener
import app.profile.mapper.MenuAction
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.rows.SelectedItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vc.com.guru.services.base.repository.APIErrorException

class MenuViewModel constructor(
    private val menuStateMapper: ProfileMapper,
    private val getAuthState: AuthStateResolver,
    private val getResidentialData: AddressFetchDeps,
    private val checkFeatureEnabled: FeatureEnabledChecker,
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        if (checkFeatureEnabled(Feature.PersonalDataEditable)) {
            events.postEvent(MenuAction.NavigateTo(selectedItemCard.id))
        }
    }

    override fun load() {
        val authState = getAuthState()
        // Shown first with a null address so the menu renders before the request completes.
        state.value = menuStateMapper.mapSubMenu(ProfileFormBuilder(3).buildAddressSection(null, authState))

        viewModelScope.launch {
            try {
                // Runs fetchAddress on the dependency's IO dispatcher, while state is set back on
                // the launch's main context.
                val addressInfo = withContext(getResidentialData.dispatcher.io()) {
                    with(getResidentialData) { fetchAddress() }
                }

                // The auth state is read again, so a change during the request is reflected.
                state.value =
                    menuStateMapper.mapSubMenu(ProfileFormBuilder(3).buildAddressSection(addressInfo, getAuthState()))
            } catch (e: APIErrorException) {
                // The state without address data stays when the request fails.
            }
        }
    }
}
