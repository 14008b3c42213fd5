/*
 * Turns withdraw bottom-sheet actions into work on the activity. Adding an account opens the
 * registration screen through the activity's result launcher, with a flag marking it as coming
 * from withdraw. Picking an account passes its id to the view model.
 */
package app.withdraw

import android.content.Intent
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guru.app.register.bankaccount.BankAccountRegisterActivity

class WithdrawActionListener(
    private val activity: WithdrawActivity
) : (WithdrawAction) -> Unit {
    override fun invoke(action: WithdrawAction) {
        with(activity) {
            when (action) {
                is WithdrawAction.AddNewAccount -> resultLauncher.launch(
                    Intent(activity, BankAccountRegisterActivity::class.java)
                        .putExtra("is_from_withdraw", true)
                )
                is WithdrawAction.SelectBankAccount -> viewModel.selectBankAccount(action.bankAccount.bankAccountId)
            }
            // Runs after either branch, so this event is pushed for both adding and selecting.
            analytics.pushEvent("tap_bank_selected_changed")
        }
    }
}
