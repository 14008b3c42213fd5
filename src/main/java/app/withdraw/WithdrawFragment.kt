/*
 * Shows the runtime form for withdrawals, backed by a WithdrawViewModel scoped to the activity, so
 * the activity and the fragment use one instance and see the same state and events.
 */
package app.withdraw

import androidx.fragment.app.activityViewModels
import app.flow.ComponentRegistry
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.navigation.ScreenContract

internal class WithdrawFragment : RuntimeFormFragment() {

    // Shared with the hosting activity
    override val viewModel: WithdrawViewModel by activityViewModels { viewModelFactory }

    override fun inject() {
        ComponentRegistry.component(requireActivity()).injectRuntimeFormFragment(this)
    }

    /**
     * The base form fragment drives that same shared instance through this property.
     */
    override val formFlowViewModel: BaseViewModel get() = viewModel

    /**
     * The view model itself serves as the ScreenContract.
     */
    fun getScreenContract(): ScreenContract {
        return viewModel
    }

}
