/*
 * Hosts the runtime register form, taking its form logic from a RegisterViewModel scoped to the
 * host activity rather than to the fragment. That view model also serves as the screen contract,
 * and injection through the activity's app component supplies the factory it is built with.
 */
package feature.register

import androidx.fragment.app.activityViewModels
import app.flow.appComponent
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.navigation.ScreenContract

class RegisterFragment : RuntimeFormFragment() {

    override val viewModel by activityViewModels<RegisterViewModel> { viewModelFactory }

    override val formFlowViewModel: BaseViewModel get() = viewModel

    fun getScreenContract(): ScreenContract {
        return viewModel
    }

    /**
     * The view model's lazy factory lambda reads viewModelFactory, so this injection has to happen
     * before the view model is first accessed.
     */
    override fun inject() {
        val componentRegistry = requireActivity().appComponent
        componentRegistry.injectRuntimeFormFragment(this)
    }
}
