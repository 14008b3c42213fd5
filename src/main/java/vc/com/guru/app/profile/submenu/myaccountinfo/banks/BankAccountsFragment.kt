package vc.com.guru.app.profile.submenu.myaccountinfo.banks

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.menu3.MenuViewModel
import navigation.NavigationViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment

class BankAccountsFragment : ProfileMenuFragment() {

  /**
   * The factory is read lazily on first access, so injection must have run before the view model
   * is first used.
   */
  private val menuViewModel by viewModels<MenuViewModel> { viewModelProviderFactory }

  override val viewModel: ScreenContract
    get() = menuViewModel

  override fun injectDependencies() {
    // With no activity attached, injection is skipped silently and the registry lookup may also
    // yield null.
    activity?.let {
      ComponentRegistry.component(it)?.injectBankAccountsFragment(this)
    }
  }

  override val baseViewModel: NavigationViewModel
    get() = menuViewModel
}
