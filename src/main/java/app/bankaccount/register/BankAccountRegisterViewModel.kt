/*
 * Drives the bank account registration form once the user is authenticated. Two paths can start
 * the form: the user is already logged in at creation, or a later true auth status event arrives.
 * In either case it loads the bank-account landing screen and starts the navigator with the form's
 * field keys. On submit, updateValues builds a BankAccount from the stored field values, the bank
 * list file and the session token, then posts Success for the fragment to consume. Auth-related
 * calls are forwarded to AuthStatusViewModel.
 */
package app.bankaccount.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.form.FieldUpdateAction
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.form.submit.Success
import app.navigation.Event
import app.session.SessionTokenProvider
import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import app.requests.HeadersProviderImpl
import app.requests.LandingScreenInfoProvider
import app.requests.RequestComponents
import app.flow.postEvent
import bankaccount2.JsonBankAccountSource
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.balance.BankAccount
import vc.com.guru.app.usecase.register.LandingScreenKey

class BankAccountRegisterViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: HeadersProviderImpl,
    requestAsList: RequestComponents,
    private val evnoTixViewModel: AuthStatusViewModel,
    private val getLandingInfo: LandingScreenInfoProvider,
    private val getBankName: JsonBankAccountSource,
    private val getCustomerCode: SessionTokenProvider,
) : BaseViewModel(mapper, requestAsMap, requestAsList), AuthStatusSource {

    /**
     * Set by the activity when the withdraw screen opened it: the fragment then hands the
     * registered account back.
     */
    var isFromWithdraw = false

    init {
        // The scope is handed over before any status check or collection, so the delegate's work
        // is tied to this view model's lifetime.
        evnoTixViewModel.setScope(viewModelScope)
        if(evnoTixViewModel.isLoggedIn){
            showRegistrationForm()
        }
        // Both the immediate check and this collector may call showRegistrationForm. The navigator
        // guard keeps the form from starting twice.
        viewModelScope.launch {
            evnoTixViewModel.authStatusEvents.collect {
                if (it) showRegistrationForm()
            }
        }
    }

    fun showRegistrationForm() {
        // Started once: the status check each form screen makes on resume leaves a running form alone.
        if (navigator.currentScreen != null) return
        val screenInfo = getLandingInfo.getLandingScreenInfo(LandingScreenKey.BankAccount)
        // If no landing info exists, nothing starts and currentScreen stays null, so a later auth
        // event can try again.
        screenInfo?.let {
            navigator.initialize(FieldUpdateAction(it), listOf(
                "bank_code", "agency_number", "account_type", "account_number", "account_digit", "is_main_account",
                "is_joint_account", "joint_name", "joint_document_number", "externalID"
            ))
            // Runs only after the navigator has been initialised with the field list.
            start()
        }
    }

    override fun getAuthStatus(): LiveData<Event<AuthState>> {
        return evnoTixViewModel.getAuthStatus()
    }

    /**
     * A load always forces a fresh auth status check.
     */
    override fun load() {
        evnoTixViewModel.checkAuthStatus(true)
    }

    override fun updateValues(storage: Map<String, String>) {
        val id = storage["id"] ?: ""
        val externalId = storage["externalID"] ?: ""
        val bankCode = storage["bank_code"] ?: ""
        // emptyMap applies when the file cannot be read or the list has no entry for bankCode,
        // including an empty code.
        val bankName = getBankName.jsonFileReader.readJsonList("options/bank.json")?.firstOrNull { (it["code"] ?: "") == bankCode } ?: emptyMap()
        // Keeps the text after the first separator; for example, with separator "|", the name
        // "001|Alpha" gives "Alpha". If the separator is absent, the whole name is kept. A missing
        // name gives "".
        val accountBroker = bankName["name"].orEmpty().substringAfter(getBankName.separator)
        // A missing session token leaves the customer code as "".
        val accountCustomerCode = getCustomerCode.getToken() ?: ""
        val accountBankCode: String = bankCode
        val accountAgency: String = storage["agency_number"] ?: ""
        val accountType: String = storage["account_type"] ?: ""
        val accountNumber: String = storage["account_number"] ?: ""
        val accountDigit: String = storage["account_digit"] ?: ""
        // Every account built here is marked true for this flag.
        val isAccountIdeal: Boolean = true
        val account = BankAccount(id, externalId, accountBroker,
            accountCustomerCode, accountBankCode, accountAgency, accountType,
            accountNumber, accountDigit, isAccountIdeal)
        // The fragment observes this event, sets the activity result and finishes.
        events.postEvent(Success(account))
    }

    override fun checkAuthStatus(force: Boolean) {
        evnoTixViewModel.checkAuthStatus(force)
    }

    override fun updateAuthState(otpMode: Boolean) = evnoTixViewModel.updateAuthState(otpMode)
}
