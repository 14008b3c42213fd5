package app.factory

import androidx.lifecycle.LiveData
import app.flow.postEvent
import app.navigation.BaseViewModel
import app.navigation.Event
import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import app.remoteconfig.JsonConfigReader
import bankaccount2.BankAccountInfo
import bankaccount2.FetchBankAccountInfoDependencies
import bankaccount2.FetchBankAccountsDependencies
import numberformat.NumberFormatter
import lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.balance.BankAccounts

class BalanceViewModel(
    private val stateMapper: BankAccountMapper,
    private val getBankAccountInfo: FetchBankAccountInfoDependencies,
    private val getBankAccounts: FetchBankAccountsDependencies,
    private val numberFormat: NumberFormatter,
    private val evnoTixViewModel: AuthStatusViewModel,
    private val getRemoteText: JsonConfigReader,
) : BaseViewModel<BalanceViewState, BalanceAction>(), AuthStatusSource {

    init {
        // Binds the auth helper to this view model's scope before any call below can use it, so
        // its work is cancelled when the view model is cleared.
        evnoTixViewModel.attachScope(viewModelScope)
    }

    private var bankAccounts: BankAccounts? = null
    private var accountInfo: BankAccountInfo? = null

    // Waits until both the accounts and the account info are loaded, then asks to add a bank
    // when there is none or opens the withdraw flow otherwise.
    private fun updateState() {
        // Each loader calls this when it finishes, in either order; the first to finish returns
        // here and only the second posts an event.
        val bank = bankAccounts ?: return
        val info = accountInfo ?: return
        if (bank.accounts.isEmpty()) {
            events.postEvent(BalanceAction.ShowAlert(stateMapper.emptyState()))
        } else {
            events.postEvent(
                BalanceAction.ShowWithdraw(
                    bankAccounts = bank,
                    value = "%.2f".format(info.amount),
                    investAccountID = info.investmentAccountId
                )
            )
        }
    }

    override val authStatus: LiveData<Event<AuthState>>
        get() = evnoTixViewModel.authStatus

    override fun load() {
        evnoTixViewModel.checkAuthStatus()
        // Loading starts only for a logged-in user; otherwise nothing is fetched and no event is
        // posted by this call.
        if (evnoTixViewModel.isLoggedIn()) {
            // The two fetches run in separate coroutines, so neither waits for the other.
            viewModelScope.launch {
                accountInfo = getBankAccountInfo()
                updateState()
            }
            viewModelScope.launch {
                bankAccounts = getBankAccounts()
                updateState()
            }
        }
    }

    override fun checkAuthStatus(shouldRetry: Boolean) {
        evnoTixViewModel.checkAuthStatus(shouldRetry)
    }
}
