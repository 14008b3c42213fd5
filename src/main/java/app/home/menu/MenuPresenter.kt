/*
 * Builds the personal-data menu and keeps it in the view state in two steps. First it posts a
 * version without personal data. Then a coroutine in viewModelScope fetches the personal data and
 * replaces that version. If the fetch throws APIErrorException, the first version stays. Tapping a
 * card posts a navigation event with the card's id, but only while the PersonalDataEditable
 * feature is enabled.
 */
package app.home.menu

import androidx.lifecycle.viewModelScope
import app.flow.postState
import app.form.ProfileFormBuilder
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.PersonalDetailsUseCase
import app.profile.mapper.CardActionListener
import app.profile.mapper.MenuAction
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.rows.SelectedItem
import kotlinx.coroutines.launch
import vc.com.guru.services.base.repository.APIErrorException

class MenuPresenter(
    private val menuStateMapper: ProfileMapper,
    private val getAuthState: AuthStateResolver,
    private val getPersonalData: PersonalDetailsUseCase,
    private val checkFeatureEnabled: FeatureEnabledChecker
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        // When the feature is disabled the tap is ignored and no event is posted.
        if (checkFeatureEnabled.isFeatureEnabled(Feature.PersonalDataEditable)) {
            events.postState(MenuAction.NavigateTo(selectedItemCard.id))
        }
    }

    override fun load() {
        val menuState = ProfileFormBuilder(2)
            .buildPersonalDataSection(null, getAuthState.getAuthState())
        // This is set synchronously, so the screen has content before the network call finishes.
        state.value = menuStateMapper.mapSubMenu(menuState)
        viewModelScope.launch {
            try {
                val personalData = getPersonalData()
                // The auth state is read again here, so a change during the fetch is reflected in
                // the final menu.
                state.value = menuStateMapper.mapSubMenu(ProfileFormBuilder(2)
                    .buildPersonalDataSection(personalData, getAuthState.getAuthState())
                )
            } catch (e: APIErrorException) {
                // the menu keeps the state built without personal data
            }
        }
    }
}
