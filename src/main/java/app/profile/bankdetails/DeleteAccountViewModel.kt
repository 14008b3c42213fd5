package app.profile.bankdetails

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import app.channel.StateChannel
import app.flow.collect.asFlow
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.form.submit.FormEvent
import app.navigation.Action
import app.text.launch
import otp.BrokerOtpService
import app.requests.HeadersProviderImpl
import app.requests.RequestComponents
import bankaccount2.RemoveBankAccountDeps
import kotlinx.coroutines.launch
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsFragment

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
    private val stateChannel = StateChannel<Action>()
    internal val actions = stateChannel.asFlow()
    internal val warningState = MutableStateFlow<WarningViewState?>(null)

    /**
     * Sending happens in viewModelScope, so openLink returns before the event is delivered and the
     * send stops if the view model is cleared.
     */
    override fun navigate(link: String) {
        viewModelScope.launch {
            // "delete_account" is handled here; every other link goes to the base handler
            when (link) {
                "delete_account" -> {
                    // This only emits BankState.Ready; no deletion starts from this call.
                    stateChannel.send(BankState.Ready)
                }
                else -> super.navigate(link)
            }
        }
    }

    /**
     * Ends the loading of the details form, whose single screen shows the account.
     */
    fun loadAccountDetails() = start()

    /**
     * Carries out the actions of this view model on [fragment] until the collecting scope ends.
     */
    suspend fun observeEvents(fragment: BankAccountDetailsFragment) = ObserveStateAction(fragment)()

    /**
     * The warning's button shows loading while the OTP is fetched and account [accountId] is
     * removed.
     */
    fun onWarningConfirmed(accountId: String) {
        warningState.launch(LoadingWarningUpdate(this))
        viewModelScope.launch { DeleteAccountFlow(this@DeleteAccountViewModel, accountId).run() }
    }

    /**
     * The account is gone, so its details screen closes.
     */
    fun onAccountDeleted() {
        viewModelScope.launch { eventChannel.send(FormEvent.Exit) }
    }
}
