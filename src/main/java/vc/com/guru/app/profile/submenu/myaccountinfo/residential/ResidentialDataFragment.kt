package vc.com.guru.app.profile.submenu.myaccountinfo.residential

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import residentialdata.MenuViewModel

class ResidentialDataFragment : ProfileMenuFragment() {

    /**
     * Lazy delegate backed by the Dagger factory; it needs initializeDI to have run before first
     * use.
     */
    private val viewModel: MenuViewModel by viewModels { getDaggerViewModelFactory() }

    override val screenContract: ScreenContract
        get() = viewModel

    override fun initializeDI() {
        // Does nothing if detached or if no component is registered for this activity.
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectResidentialDataFragment(this)
        }
    }

    override fun getPresentationModel(): BaseViewModel = viewModel
}
