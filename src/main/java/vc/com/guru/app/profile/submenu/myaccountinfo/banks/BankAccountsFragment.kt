/*
 * Hosts the bank-accounts profile menu on a MenuViewModel that is scoped to this fragment, and
 * returns that one instance through each view-model property the base classes read.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.banks

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.menu3.MenuViewModel
import app.navigation.BaseViewModel as NavigationViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment

class BankAccountsFragment : ProfileMenuFragment<MenuViewModel>() {

  private val menuViewModel by viewModels<MenuViewModel> { daggerViewModelFactory }

  override val viewModel: ScreenContract
    get() = menuViewModel

  override fun getViewModel() = menuViewModel

  override fun inject() {
    // The fragment is injected only while it is attached to an activity and a component is found
    // for it; otherwise nothing happens.
    activity?.let {
      ComponentRegistry.component(it)?.injectBankAccountsFragment(this)
    }
  }

  val baseViewModel: NavigationViewModel<*, *>
    get() = menuViewModel
}
