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
import handlers.AccountInfoResultHandler

class EvnoTixFragment : RuntimeFormFragment(), EvnoTixHost {

    // Shared with the hosting activity
    private val authViewModel: EvnoTixViewModel by activityViewModels { getViewModelFactory() }

    override fun getViewModel(): EvnoTixViewModel = authViewModel

    override fun getFormFlowViewModel(): BaseViewModel = getViewModel()

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * is started.
     */
    override val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), AccountInfoResultHandler(this))

    override fun getAuthStateHolder(): ScreenContract = getViewModel()

    override fun registerWithActivity() {
        // Injection runs against the activity's component, so the activity must be attached when
        // this is called.
        ComponentRegistry.getComponent(requireActivity()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the form view is in place before the auth sheet opens.
        showAuthSheet()
    }

    override fun getHostFragment(): BaseFragment = this
}
