/*
 * Hosts the bank account registration form and shares its view model with the host activity. When
 * the view appears it shows the auth sheet. When the form posts a Success event, it sets an
 * activity result and closes the activity. It also supplies the activity-result launcher, handled
 * by AccountInfoResultHandler, and exposes the same view model as both the form view model and the
 * screen contract.
 */
package app.bankaccount.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import analytics.EventLogger
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.form.submit.Success
import app.navigation.EventObserver
import app.navigation.ScreenContract
import app.result.AccountInfoResultHandler
import app.ui.accountscreen.EvnoTixHost
import app.flow.appComponent
import app.ui2.BaseFragment
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showOtpRegisterSheet
import javax.inject.Inject

class BankAccountRegisterFragment : RuntimeFormFragment(), EvnoTixHost<BaseFragment, BankAccountRegisterViewModel> {

    /**
     * Scoped to the activity, so the activity and this fragment share one instance, including the
     * isFromWithdraw flag. The instance is created lazily on first access through
     * viewModelFactory.
     */
    override val viewModel: BankAccountRegisterViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment reaches the created state.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this))

    @Inject lateinit var eventLogger: EventLogger

    companion object {
        const val defaultCode = 0
    }

    override val activityLauncher: ActivityResultLauncher<Intent> get() {
        return resultLauncher
    }

    fun getScreenContract(): ScreenContract {
        return viewModel
    }

    override fun inject() {
        requireActivity().appComponent.injectBankAccountRegisterFragment(this)
    }

    override val formFlowViewModel: BaseViewModel get() {
        return viewModel
    }

    override val fragment: BaseFragment get() = this

    // Signed in to the broker without a token: the token registration is offered first.
    override fun launchIdealAuth() {
        showOtpRegisterSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAuthSheet()
        // Only Success events are acted on here; any other event content is ignored.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = { event ->
            if (event is Success) {
                // Result code 2 carries the built account under the extra key. Result code 1
                // carries no data.
                if (viewModel.isFromWithdraw) {
                    // Hands the registered account back to the caller
                    activity?.setResult(2, Intent().putExtra("bank_account_register_success_object", event.account))
                } else {
                    activity?.setResult(1)
                }
                eventLogger.pushEvent("new_bank_register")
                // The event is logged before finishing, so it is recorded on both result paths.
                activity?.finish()
            }
        }))
    }
}
