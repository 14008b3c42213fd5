/*
 * Shows the professional data screen of the profile account-info submenu, backed by the app.menu
 * MenuViewModel, which is returned by both viewModel and getViewModel.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.professional

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.menu.MenuViewModel

class ProfessionalDataFragment : ProfileMenuFragment<MenuViewModel>() {

    private val presenter: MenuViewModel by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = presenter

    override fun inject() {
        // Injection is skipped silently when the activity or its component is null.
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectProfessionalDataFragment(this)
        }
    }

    override fun getViewModel() = presenter
}
