/*
 * Holds the menu state for the bank accounts section. It first shows a section built with no
 * accounts. Then load fetches the accounts on the IO dispatcher and replaces the state with the
 * mapped section. Card taps are sent on as navigation events by id.
 */
package app.menu3

import androidx.lifecycle.viewModelScope
import app.flow.sendEvent
import app.form.BankAccountsBuilder
import app.navigation.BaseViewModel
import app.profile.AuthStateResolver
import app.profile.BankAccountsDependencies
import app.profile.mapper.CardActionListener
import app.profile.mapper.MenuAction
import app.profile.mapper.MenuViewState
import app.profile.mapper.ProfileMapper
import app.rows.SelectedItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vc.com.guru.services.base.repository.APIErrorException

class MenuViewModel(
    private val menuStateMapper: ProfileMapper,
    private val getAuthState: AuthStateResolver,
    private val getBankData: BankAccountsDependencies
) : BaseViewModel<MenuViewState, MenuAction>(), CardActionListener {
    override fun onActionTaken(selectedItemCard: SelectedItem) {
        events.sendEvent(MenuAction.NavigateTo(selectedItemCard.id))
    }

    init {
        // Built with null accounts so the menu has a state before any load runs; load later
        // overwrites it.
        state.value =
            menuStateMapper.mapSubMenu(BankAccountsBuilder().buildSection(null, getAuthState.getAuthState()))

    }
    override fun load() {
      viewModelScope.launch {
          val state = state
          val stateBuilder = BankAccountsBuilder()
          try{
              // Only the fetch runs on the IO dispatcher; the mapping and the state write happen
              // back on the launching context.
              val accounts = withContext(getBankData.dispatcher.io()) { getBankData.loadBankAccountsContinuation() }
              state.value = menuStateMapper.mapSubMenu(stateBuilder.buildSection(accounts, getAuthState.getAuthState()))

          }catch (e: APIErrorException) {
              (e as Throwable) is CancellationException
          }
      }
    }
}
