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
import app.util.getComponent
import javax.inject.Inject

class BankAccountRegisterFragment : RuntimeFormFragment(), EvnoTixHost {

    /**
     * Activity-scoped, so this fragment shares the view model and form state with others in the
     * same activity.
     */
    override val viewModel: BankAccountRegisterViewModel by activityViewModels { viewModelFactory }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountInfoResultHandler(this))

    @Inject lateinit var eventLogger: EventLogger

    companion object {
        const val defaultCode = 0
    }

    override fun getActivityLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher
    }

    override fun getScreenContract(): ScreenContract {
        return viewModel
    }

    override fun inject() {
        getComponent(requireActivity()).inject(this)
    }

    override fun getFormFlowViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getFragment() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authRegister()
        viewModel.events.observe(viewLifecycleOwner, EventObserver(onUnhandled = { event ->
            if (event is Success) {
                // Result 2 carries the built account under its extra key; result 1 only signals
                // success with no payload.
                if (viewModel.isProcessing) {
                    // Hands the registered account back to the caller
                    activity?.setResult(2, Intent().putExtra("bank_account_register_success_object", event.account))
                } else {
                    activity?.setResult(1)
                }
                // Logged before finish so the event goes out for both result codes.
                eventLogger.pushEvent("new_bank_register")
                activity?.finish()
            }
        }))
    }
}
