package vc.com.guru.app.profile.submenu.myaccountinfo.contact

import androidx.fragment.app.viewModels
import contact.ContactViewModel
import app.flow.ComponentRegistry
import app.navigation.ScreenContract
import navigation.ScreenViewModel
import app.profile.mapper.ProfileMenuFragment

/**
 * Profile submenu screen whose view model is both the screen controller and its contract, so both
 * getters return the same instance.
 */
class ContactDataFragment : ProfileMenuFragment() {

    private val viewModel by viewModels<ContactViewModel> { daggerViewModelFactory }

    override fun getController(): ScreenViewModel = viewModel

    override fun registerWithHost() {
        activity?.apply {
            // Injection is skipped while detached from an activity or when no app component is
            // found.
            ComponentRegistry.getAppComponent(this)?.injectContactDataFragment(this@ContactDataFragment)
        }
    }

    override fun getContract(): ScreenContract = viewModel
}
