/*
 * A form fragment whose view model is scoped to the activity's store, so the fragment and activity
 * share one PreRegisterViewModel, which also serves as formFlowViewModel.
 */
package app.preregister2

import androidx.fragment.app.createViewModelLazy
import app.flow.appComponent
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment

class PreRegisterFragment : RuntimeFormFragment() {

    // Shared with the hosting activity
    override val viewModel by createViewModelLazy(
        PreRegisterViewModel::class,
        { requireActivity().viewModelStore },
        { viewModelFactory }
    )

    /**
     * viewModelFactory is read only on the first access to viewModel, so it must be set before
     * then.
     */
    override fun inject() {
        requireActivity().appComponent.injectRuntimeFormFragment(this)
    }

    override val formFlowViewModel: BaseViewModel
        get() = viewModel
}
