/*
 * Keeps the balance screen's bank accounts and account info, turns them into one navigation event,
 * and forwards its auth calls to the wrapped AuthStatusViewModel. load checks auth and, only when
 * logged in, starts two loads. updateState posts nothing until both fields are set.
 */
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
import currency.NumberFormatter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.balance.BankAccounts

class BalanceViewModel(
    val stateMapper: BankAccountMapper,
    val getBankAccountInfo: FetchBankAccountInfoDependencies,
    val getBankAccounts: FetchBankAccountsDependencies,
    private val numberFormat: NumberFormatter,
    private val evnoTixViewModel: AuthStatusViewModel,
    val getRemoteText: JsonConfigReader,
) : BaseViewModel<BalanceViewState, BalanceAction>(), AuthStatusSource {

    init {
        // Hands viewModelScope to the auth view model so that its coroutines are cancelled when
        // this view model is cleared.
        evnoTixViewModel.setScope(viewModelScope)
    }

    /**
     * Null means not yet loaded, and updateState returns early while either one is null.
     */
    var bankAccounts: BankAccounts? = null
    var accountInfo: BankAccountInfo? = null

    // Waits until both the accounts and the account info are loaded, then asks to add a bank
    // when there is none or opens the withdraw flow otherwise.
    fun updateState() {
        // Until both loads have finished, the tap does nothing.
        val bank = bankAccounts ?: return
        val info = accountInfo ?: return
        if (bank.accounts.isEmpty()) {
            events.postEvent(BalanceAction.OpenAddBankBottomSheet(stateMapper.emptyState()))
        } else {
            // The balance is formatted to two decimals in the default locale, so an amount of 12.5
            // becomes "12.50", or "12,50" in a locale that uses a decimal comma.
            events.postEvent(
                BalanceAction.OpenWithdraw(
                    bankAccounts = bank,
                    balance = "%.2f".format(info.amount),
                    investmentAccountId = info.investmentAccountId
                )
            )
        }
    }

    override fun getAuthStatus(): LiveData<Event<AuthState>> = evnoTixViewModel.getAuthStatus()

    override fun updateAuthState(otpMode: Boolean) = evnoTixViewModel.updateAuthState(otpMode)

    override fun load() {
        evnoTixViewModel.checkAuthStatus(true)
        // isLoggedIn is read right after the check is requested; when it is false, neither load
        // starts and both fields stay null.
        if (evnoTixViewModel.isLoggedIn) {
            // The two loads run as separate coroutines, so they can finish in either order.
            viewModelScope.launch {
                loadDepositInfo()
            }
            viewModelScope.launch {
                loadBankAccounts()
            }
        }
    }

    override fun checkAuthStatus(shouldRetry: Boolean) {
        evnoTixViewModel.checkAuthStatus(shouldRetry)
    }
}
