/*
 * An activity result callback for a bank account registration started from the withdraw screen.
 */
package app.withdraw

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import vc.com.guru.app.bankaccount.balance.BankAccount
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity

/**
 * Takes the bank account registered from the withdraw screen (result 2 with the account) into the
 * withdrawal; any other result leaves it as it was.
 */
class AccountInfoResultHandler(private val activity: WithdrawActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code ends here, cancellation included.
        if (result.resultCode != 2) return
        // Missing data or a missing extra also ends here, so only a returned account is added.
        val account = result.data?.getParcelableExtra<BankAccount>("bank_account_register_success_object") ?: return
        // The account goes to the withdraw screen's view model.
        activity.screenViewModel().addBankAccount(account)
    }
}
