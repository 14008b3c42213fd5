/*
 * Fragment that shows the authentication sheets over a runtime form and shares its
 * EvnoTixViewModel with the hosting activity. Dependencies are injected through the activity's
 * component, and the auth sheet is shown once the view is created. Results of launched activities
 * are handed to AccountInfoResultHandler. The view model submits the form once authentication
 * succeeds.
 */
package app.evnotix

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import app.flow.ComponentRegistry
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.navigation.ScreenContract
import app.ui.accountscreen.EvnoTixHost
import app.ui2.BaseFragment
import app.result.AccountInfoResultHandler
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showOtpRegisterSheet

class EvnoTixFragment : RuntimeFormFragment(), EvnoTixHost<BaseFragment, EvnoTixViewModel> {

    // Shared with the hosting activity
    private val authViewModel: EvnoTixViewModel by activityViewModels { viewModelFactory }

    /**
     * viewModel and formFlowViewModel both return this same activity-scoped instance, so the form
     * flow and the auth sheets share one state.
     */
    override val viewModel: EvnoTixViewModel get() = authViewModel

    override val formFlowViewModel: BaseViewModel get() = viewModel

    /**
     * Registered as the fragment is constructed, because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    override val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), AccountInfoResultHandler(this))

    fun getAuthStateHolder(): ScreenContract = viewModel

    override fun inject() {
        ComponentRegistry.get(requireActivity()).injectRuntimeFormFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the base fragment finishes its view setup before the sheet
        // appears.
        showAuthSheet()
    }

    override val fragment: BaseFragment get() = this

    // Signed in to the broker without a token: the token registration is offered first.
    override fun launchIdealAuth() {
        showOtpRegisterSheet()
    }
}
