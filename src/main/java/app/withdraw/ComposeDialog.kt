/*
 * A fragment that shows the withdrawal's final step as Compose content. On first creation it
 * fetches a broker OTP and sends the withdrawal using the ids and amount from its arguments. It
 * then stores in status a string resource id that tells how the withdrawal went. The composed text
 * follows status, and a button finishes the host activity.
 */
package app.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.flow.appComponent
import bankaccount2.WithdrawBankAccount
import bankaccount2.WithdrawBankAccountDeps
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import otp.BrokerOtpService
import otp.OtpResult
import vc.com.guruapp.R

/**
 * The withdrawal's last step (withdrawComplete): sends the amount to the chosen bank account, signed
 * with a broker token, and shows how it went; closing it ends the withdraw screen.
 */
class ComposeDialog : Fragment() {

    /**
     * Set in onAttach, before onCreate starts the request that uses it.
     */
    @Inject
    lateinit var withdrawDeps: WithdrawBankAccountDeps

    @Inject
    lateinit var getBrokerOTP: BrokerOtpService

    /**
     * Holds a string resource id, not text. It starts at the sending message and is replaced once,
     * by either the done or the failed message.
     */
    private val status = mutableStateOf(R.string.withdraw_complete_sending)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onCreate launches withdraw, which reads both injected
        // fields.
        requireActivity().appComponent.injectComposeDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes so the request and its outcome survive.
        retainInstance = true
        // Sent once; a recreated screen does not send the withdrawal again.
        if (savedInstanceState == null) {
            // lifecycleScope is cancelled when the fragment is destroyed, which also cancels a
            // request that is still running.
            lifecycleScope.launch { status.value = withdraw() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column(Modifier.padding(16.dp)) {
                    // Reading status.value here makes the text recompose when the request
                    // finishes.
                    Text(stringResource(status.value))
                    // Finishes the whole activity at any time, even while the withdrawal is still
                    // sending.
                    Button(onClick = { requireActivity().finish() }) {
                        Text(stringResource(R.string.withdraw_complete_close))
                    }
                }
            }
        }

    /**
     * The arguments are the ones the withdraw screen hands on: amount, investmentAccountId and, under
     * bankAccounts, the chosen bank account's id.
     */
    private suspend fun withdraw(): Int {
        val args = requireArguments()
        // Any OTP result other than a value ends with the failed message, and no request is sent.
        val otp = getBrokerOTP.fetchOtp() as? OtpResult.Value ?: return R.string.withdraw_complete_failed
        return try {
            // Missing arguments become empty strings instead of failing here.
            WithdrawBankAccount(
                withdrawDeps,
                args.getString("investmentAccountId").orEmpty(),
                args.getString("bankAccounts").orEmpty(),
                args.getString("amount").orEmpty(),
                otp.code
            ).invoke()
            R.string.withdraw_complete_done
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing a failure.
            throw e
        } catch (e: Exception) {
            // Any other error, whether from the request or from its arguments, shows the failed
            // message.
            R.string.withdraw_complete_failed
        }
    }
}
