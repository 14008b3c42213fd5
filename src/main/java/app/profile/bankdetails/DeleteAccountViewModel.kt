package app.profile.bankdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channel.StateChannel
import app.flow.collect.asFlow
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.navigation.Action
import otp.BrokerOtpService
import app.requests.HeadersProviderImpl
import app.requests.RequestComponents
import bankaccount2.RemoveBankAccountDeps
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: HeadersProviderImpl,
    requestAsList: RequestComponents,
    val getBrokerOTP: BrokerOtpService,
    val viewStateMapper: ViewStateMapper,
    val deleteBankAccount: RemoveBankAccountDeps
) : BaseViewModel(
    mapper,
    requestAsMap,
    requestAsList
) {

    /**
     * Actions are sent here and exposed to observers through eventFlow.
     */
    private val events = StateChannel<Action>()
    internal val eventFlow = events.asFlow()
    internal val warningState = MutableLiveData<WarningViewState>()

    /**
     * Sending happens in viewModelScope, so openLink returns before the event is delivered and the
     * send stops if the view model is cleared.
     */
    override fun openLink(link: String) {
        viewModelScope.launch {
            // "delete_account" is handled here; every other link goes to the base handler
            when (link) {
                "delete_account" -> {
                    // This only emits BankState.Ready; no deletion starts from this call.
                    events.send(BankState.Ready)
                }
                else -> super.openLink(link)
            }
        }
    }
}
