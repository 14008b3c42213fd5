/*
 * Hosts the register-terms form flow and the sign-in sheets: once its view exists it shows the
 * auth sheet, and the shared view model reacts to sign-in by building the terms screens. Results
 * of activities it starts go to AccountInfoResultHandler through a single launcher that is
 * registered when the fragment is constructed.
 */
package app.aboutcompany.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.flow.ComponentRegistry
import app.form.submit.RuntimeFormFragment
import app.navigation.ScreenContract
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showOtpRegisterSheet
import app.form.submit.BaseViewModel
import app.result.AccountInfoResultHandler
import app.ui2.BaseFragment

class RegisterTermsFragment : RuntimeFormFragment(), EvnoTixHost<BaseFragment, RegisterTermsViewModel> {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment and is shared with
     * other fragments of that activity.
     */
    override val viewModel: RegisterTermsViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AccountInfoResultHandler(this)
    )

    override fun inject() {
        ComponentRegistry.get(requireActivity()).injectRuntimeFormFragment(this@RegisterTermsFragment)
    }

    override val fragment: BaseFragment
        get() = this

    companion object {
        /**
         * RegisterTermsViewModel reads this as the tries value of a first attempt, and only that
         * attempt calls start().
         */
        const val initialValue = 0
    }

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = resultLauncher

    override val formFlowViewModel: BaseViewModel get() = viewModel

    override fun launchIdealAuth() {
        showOtpRegisterSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAuthSheet()
    }
}
