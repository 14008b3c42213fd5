/*
 * Builds the menu's occupation sub-menu in two passes. The first pass runs at once with no
 * occupation, so the screen has a state straight away. The second pass runs after the occupation
 * is fetched on the IO dispatcher. Each pass sends the section factory's output through the mapper
 * and writes it to state, so the second write replaces the first. Card taps post a navigation
 * event only while the PersonalDataEditable feature is enabled.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.flow.postEvent
import app.form.ProfileSectionFactory
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.OccupationFetchDeps
import app.profile.mapper.CardActionListener
import app.profile.mapper.MenuAction
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.rows.SelectedItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vc.com.guru.services.base.repository.APIErrorException

class MenuViewModel(
    val menuStateMapper: ProfileMapper,
    val getAuthState: AuthStateResolver,
    val getProfessionalData: OccupationFetchDeps,
    val checkFeatureEnabled: FeatureEnabledChecker
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

    override fun onActionTaken(selectedItemCard: SelectedItem) {

        // When the feature check is false, the tap is dropped and no event is posted.
        if (checkFeatureEnabled.isFeatureEnabled(Feature.PersonalDataEditable)) {
            events.postEvent(MenuAction.NavigateTo(selectedItemCard.id))
        }
    }

    override fun load() {
        // A null occupation yields the sections as they look before the fetch returns.
        val occupation = null

        var menuSections = ProfileSectionFactory(1).occupationSection(occupation, getAuthState.getAuthState())
        val menuViewState = menuStateMapper.mapSubMenu(menuSections)

        // State is set before the coroutine starts, so the screen is not blank while the fetch
        // runs.
        state.value = menuViewState

        viewModelScope.launch {
            try {
                // Only the fetch runs on the IO dispatcher. withContext then resumes on
                // viewModelScope's dispatcher, so the state write below happens back on the main
                // thread.
                val occupation = withContext(context = getProfessionalData.dispatcher.io()) {
                    getProfessionalData()
                }

                menuSections = ProfileSectionFactory(1).occupationSection(occupation, getAuthState.getAuthState())
                val menuViewState = menuStateMapper.mapSubMenu(menuSections)

                state.value = menuViewState
            } catch (e: APIErrorException) {
                if (e.exception !is CancellationException) {
                    // API errors are ignored; the menu keeps its first state
                }
            }
        }
    }
}
