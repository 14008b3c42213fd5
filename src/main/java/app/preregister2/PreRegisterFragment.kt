package app.preregister2

import androidx.fragment.app.createViewModelLazy
import app.flow.ComponentRegistry
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment

class PreRegisterFragment : RuntimeFormFragment() {

    // Shared with the hosting activity
    override val viewModel by createViewModelLazy(
        PreRegisterViewModel::class,
        { requireActivity().viewModelStore },
        { viewModelFactory }
    )

    override fun injectDependencies() {
        // Dependencies come from the component registered for the activity, not the fragment.
        ComponentRegistry.get(requireActivity()).inject(this)
    }

    override fun getFormFlowViewModel(): BaseViewModel = viewModel
}
