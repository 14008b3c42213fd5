/*
 * Suitability form screen on RuntimeFormFragment; the form flow comes from the activity-scoped
 * view model.
 */
package suitability

import androidx.fragment.app.createViewModelLazy
import app.flow.appComponent
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.suitability.SuitabilityViewModel

/**
 * One screen of the suitability questionnaire, drawn from the flow of the activity's view model.
 */
class SuitabilityFragment : RuntimeFormFragment() {

    // Shared with the hosting activity
    override val viewModel by createViewModelLazy(
        SuitabilityViewModel::class,
        { requireActivity().viewModelStore },
        { viewModelFactory }
    )

    override fun inject() {
        requireActivity().appComponent.injectRuntimeFormFragment(this)
    }

    /**
     * viewModel is created lazily with viewModelFactory, so inject must have set that factory
     * before this is first read.
     */
    override val formFlowViewModel: BaseViewModel
        get() = viewModel
}
