/*
 * Runs a withdrawal form: setupWithdrawal stores the accounts and the balance, shows the main
 * account and starts the flow. Later account picks rewrite the bank fields, and events reach the
 * UI through actionFlow. Call setupWithdrawal before any other method, because the other methods
 * read the lateinit fields without checking them.
 */
package app.withdraw

import androidx.lifecycle.viewModelScope
import app.form.WithdrawalScreen
import app.form.submit.BaseViewModel
import app.form.submit.ButtonStateMapper
import app.register.suitability.SuitabilityRequestFactory
import app.requests.RequestComponents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.balance.BankAccount

class WithdrawViewModel(
    mapper: ButtonStateMapper,
    requestAsMap: SuitabilityRequestFactory,
    requestAsList: RequestComponents
) : BaseViewModel(mapper, requestAsMap, requestAsList) {

    private lateinit var investmentAccountId: String
    private lateinit var balance: String
    private lateinit var bankAccounts: List<BankAccount>
    private lateinit var currentBankAccount: BankAccount

    /**
     * Rendezvous channel: each send suspends until an actionFlow collector takes the event, and
     * each event reaches only one collector.
     */
    private val withdrawChannel = Channel<WithdrawEvent>()
    val actionFlow = withdrawChannel.receiveAsFlow()

    fun setupWithdrawal(
        balance: String,
        bankAccounts: List<BankAccount>,
        investmentAccountId: String
    ) {
        this.balance = balance
        this.bankAccounts = bankAccounts
        this.investmentAccountId = investmentAccountId
        // Throws NoSuchElementException when no account has isMainAccount set; if several do, the
        // first in list order wins.
        currentBankAccount = bankAccounts.first { it.isMainAccount }

        val mainBankAccount = mapOf(
            "bank_name" to currentBankAccount.bankName,
            "agency_number" to currentBankAccount.agencyNumber,
            "account_number" to currentBankAccount.accountNumber,
            "bank_code" to currentBankAccount.bankCode,
            "account_digit" to currentBankAccount.accountDigit,
            "account_balance" to balance
        )

        navigator.initialize(WithdrawalScreen(mainBankAccount), listOf("withdrawal_value"))
        start()
    }

    override fun navigate(link: String) {
        viewModelScope.launch {
            // Only this exact link sends the picker event, with all accounts and the chosen id;
            // any other link goes to the base handler, still inside the coroutine.
            if (link == "guruapp://openwithdrawbottomsheet") {
                withdrawChannel.send(
                    WithdrawEvent.OpenWithdrawBottomSheet(
                        bankAccounts,
                        currentBankAccount.bankAccountId
                    )
                )
            } else super.navigate(link)
        }
    }

    fun selectBankAccount(bankAccountId: String) {
        // Throws NoSuchElementException if the id is not in bankAccounts.
        currentBankAccount = bankAccounts.first { it.bankAccountId == bankAccountId }

        val updatedValues = mapOf(
            "bank_name" to currentBankAccount.bankName,
            "agency_number" to currentBankAccount.agencyNumber,
            "account_number" to currentBankAccount.accountNumber,
            "bank_code" to currentBankAccount.bankCode,
            "account_digit" to currentBankAccount.accountDigit
        )

        // account_balance is left out, so the balance set at setup stays on screen; with no
        // current screen nothing is rewritten, but the selection still changes.
        navigator.currentScreen?.setValues(updatedValues)
    }

    /**
     * An account registered from the withdraw screen joins the list and becomes the chosen one.
     */
    fun addBankAccount(bankAccount: BankAccount) {
        // Builds a new list and does not remove duplicates; if the id was already present,
        // selectBankAccount picks the earlier entry.
        bankAccounts = bankAccounts + bankAccount
        selectBankAccount(bankAccount.bankAccountId)
    }

    override fun updateValues(storage: Map<String, String>) {
        // Reads the ids now, before the coroutine runs, so a later account pick cannot change this
        // event; the amount falls back to "0" when storage has no withdrawal_value.
        val data = WithdrawData("", investmentAccountId, currentBankAccount.bankAccountId)
        viewModelScope.launch {

            withdrawChannel.send(
                WithdrawEvent.OpenWithdrawComplete(
                    WithdrawData(
                        storage["withdrawal_value"] ?: "0",
                        data.investmentAccountId,
                        data.bankAccountId
                    )
                )
            )
        }
    }
}
