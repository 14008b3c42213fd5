/*
 * Builds the financial section menu state for a view model in two passes. The first pass runs at
 * once with no income data, and the second runs again once loadIncome returns. Both passes read
 * the auth state when they build, so a change between them shows up in the second pass. Menu
 * selections become navigation events only while Feature.PersonalDataEditable is enabled.
 */
package dj

import app.flow.postEvent
import app.navigation.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import vc.com.guru.services.base.repository.APIErrorException
import app.profile.mapper.CardActionListener
import app.profile.mapper.MenuAction
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.profile.AuthStateResolver
import app.profile.IncomeUseCase
import app.form.ProfileSectionFactory
import app.rows.SelectedItem

class OrderDetailsMenuPresenter(
    private val menuStateMapper: ProfileMapper,
    private val getAuthState: AuthStateResolver,
    private val getFinancialData: IncomeUseCase,
    private val checkFeatureEnabled: FeatureEnabledChecker
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {

    override fun onActionTaken(selectedItemCard: SelectedItem) {
        // While the feature is disabled the selection is ignored and no event is posted.
        if (checkFeatureEnabled.isFeatureEnabled(Feature.PersonalDataEditable)) {
            events.postEvent(MenuAction.NavigateTo(selectedItemCard.id))
        }
    }

    override fun load() {
        // Posting first with null financial data lets the menu render before the network call
        // finishes.
        state.postValue(
            menuStateMapper.mapSubMenu(
                ProfileSectionFactory().financialSection(
                    null,
                    getAuthState.getAuthState()
                )
            )
        )
        viewModelScope.launch {
            try {
                val financialInfo = getFinancialData.loadIncome()
                state.postValue(
                    menuStateMapper.mapSubMenu(
                        ProfileSectionFactory().financialSection(
                            financialInfo,
                            getAuthState.getAuthState()
                        )
                    )
                )
            } catch (e: APIErrorException) {
                // the menu keeps the state built without financial data
            }
        }
    }
}
