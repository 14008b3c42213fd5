/*
 * Exposes one ContactViewModel, created on first access through daggerViewModelFactory, behind
 * every view-model, controller and contract accessor, so all callers share the same instance.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.contact

import androidx.fragment.app.viewModels
import menu.ContactViewModel
import app.flow.ComponentRegistry
import app.navigation.ScreenContract
import app.navigation.BaseViewModel as ScreenViewModel
import app.profile.mapper.ProfileMenuFragment

class ContactDataFragment : ProfileMenuFragment<ContactViewModel>() {

    private val contactViewModel by viewModels<ContactViewModel> { daggerViewModelFactory }

    fun getController(): ScreenViewModel<*, *> = contactViewModel

    override fun getViewModel() = contactViewModel

    override fun inject() {
        // Injection is skipped when the fragment has no activity yet or the registry returns no
        // component.
        activity?.apply {
            ComponentRegistry.getAppComponent(this)?.injectContactDataFragment(this@ContactDataFragment)
        }
    }

    override val viewModel: ScreenContract
        get() = contactViewModel

    fun getContract(): ScreenContract = viewModel
}
