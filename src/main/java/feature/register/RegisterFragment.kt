package feature.register

import androidx.fragment.app.activityViewModels
import app.flow.componentRegistry
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.navigation.ScreenContract

class RegisterFragment : RuntimeFormFragment() {

    /**
     * Scoped to the activity, so this fragment shares one RegisterViewModel with other
     * activity-scoped users and keeps it across fragment recreation.
     */
    private val viewModel by activityViewModels<RegisterViewModel> { viewModelFactory }

    override fun getFormFlowViewModel(): BaseViewModel = viewModel

    override fun getScreenContract(): ScreenContract {
        return viewModel
    }

    /**
     * Injection goes through the activity's component registry, so it needs an attached activity;
     * requireActivity throws otherwise.
     */
    override fun injectDependencies() {
        val componentRegistry = requireActivity().componentRegistry()
        componentRegistry.inject(this)
    }
}
