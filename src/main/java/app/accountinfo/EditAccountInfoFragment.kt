/*
 * Shows the runtime form for editing account info, with its dependencies injected through the
 * activity's app component.
 */
package app.accountinfo

import androidx.fragment.app.activityViewModels
import app.flow.appComponent
import app.form.submit.RuntimeFormFragment

class EditAccountInfoFragment : RuntimeFormFragment() {

    /**
     * Scoped to the activity, so the form state outlives this fragment and is shared with its
     * sibling fragments.
     */
    override val viewModel: EditAccountInfoViewModel by activityViewModels { viewModelFactory }

    override val formFlowViewModel
        get() = viewModel

    override fun inject() {
        requireActivity()
            .appComponent
            .injectRuntimeFormFragment(this)
    }
}
