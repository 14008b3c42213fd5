package vc.com.guru.app.profile.submenu.myaccountinfo.professional

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import professionaldata.MenuViewModel

class ProfessionalDataFragment : ProfileMenuFragment() {

    /**
     * Resolved lazily from the Dagger factory, so the first access must come after initializeDI
     * has injected this fragment.
     */
    private val viewModel: MenuViewModel by viewModels { getDaggerViewModelFactory() }

    override val screenContract: ScreenContract
        get() = viewModel

    override fun initializeDI() {
        // Skipped without error when the activity is null or has no component, leaving the factory
        // uninjected.
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectProfessionalDataFragment(this)
        }
    }

    override fun getPresentationModel(): BaseViewModel = viewModel
}
