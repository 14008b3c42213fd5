/*
 * Shows the personal data screen of the profile account-info submenu, where a MenuPresenter built
 * by daggerViewModelFactory serves as both the screen contract and the view model.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.personal

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.home.menu.MenuPresenter

class PersonalDataFragment : ProfileMenuFragment<MenuPresenter>() {

    /**
     * The delegate builds this lazily, so the factory lambda runs on first read rather than when
     * the fragment is constructed.
     */
    private val presenter: MenuPresenter by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = presenter

    override fun inject() {
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectPersonalDataFragment(this)
        }
    }

    override fun getViewModel() = presenter
}
