/*
 * Shows the residential data screen of the profile account-info submenu, backed by the
 * feature.menu MenuViewModel rather than the app.menu one, which is returned by both viewModel and
 * getViewModel.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.residential

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import feature.menu.MenuViewModel

class ResidentialDataFragment : ProfileMenuFragment<MenuViewModel>() {

    private val presenter: MenuViewModel by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = presenter

    override fun inject() {
        // Skipped silently when either the activity or its component is null.
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectResidentialDataFragment(this)
        }
    }

    override fun getViewModel() = presenter
}
