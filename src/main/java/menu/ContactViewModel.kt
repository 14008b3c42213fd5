/*
 * Drives the contact submenu in two steps. It first shows the contact section without data, then
 * loads contact data and shows the section again with it. Both states are built the same way: the
 * form builder's contact section, made with the current auth state, is mapped to a submenu state.
 * Tapping a card navigates only when the PersonalDataEditable feature is enabled and otherwise
 * does nothing.
 */
package menu

import androidx.lifecycle.viewModelScope
import app.flow.setEvent
import app.form.ProfileFormBuilder
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.ContactInfoUseCase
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

class ContactViewModel(val menuStateMapper: ProfileMapper,
                       val getAuthState: AuthStateResolver,
                       val getContactData: ContactInfoUseCase,

                       val checkFeatureEnabled: FeatureEnabledChecker) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        if (checkFeatureEnabled.isFeatureEnabled(Feature.PersonalDataEditable)) {
            events.setEvent(MenuAction.NavigateTo(selectedItemCard.id))
        }
    }

    override fun load() {
        // The empty state is set before loading, so the screen has content while the load runs or
        // if it fails.
        state.value = menuStateMapper.mapSubMenu(
                ProfileFormBuilder(0).buildContactSection(
                        component = null,
                        state = getAuthState.getAuthState()))

        viewModelScope.launch {

            try {
                // Only the load runs on the use case's io dispatcher. The state is then set back
                // in viewModelScope's context.
                val contactData = withContext(getContactData.dispatcher.io()) {
                    getContactData.load()
                }

                state.value = menuStateMapper.mapSubMenu(
                        ProfileFormBuilder(0).buildContactSection(
                                component = contactData,
                                state = getAuthState.getAuthState()))

            } catch (e: APIErrorException) {
                // On an API error the state without contact data stays.
            }
        }
    }
}
