/*
 * Carries out BalanceAction values for a BalanceFragment. Withdraw starts WithdrawActivity with
 * its data as intent extras. Statement navigates to the statement destination with the amount in a
 * bundle. Add-bank shows a bottom sheet whose callback is StartRegisterFunction.
 */
package app.factory

import android.content.Intent
import android.os.Bundle
import app.bottomsheet.AlertBottomSheet2
import app.text.BottomSheetDisplay
import app.fragment.FragmentScopes
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guruapp.R

class BalanceActionHandler(private val fragment: BalanceFragment) : (BalanceAction) -> Unit {
    override fun invoke(action: BalanceAction) {
        when (action) {
            is BalanceAction.OpenWithdraw -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        WithdrawActivity::class.java
                    ).putExtra("bankAccounts", action.bankAccounts)
                        .putExtra(
                            "balance",
                            action.balance
                        ).putExtra("investmentAccountId", action.investmentAccountId)
                )
            }

            is BalanceAction.OpenStatement -> {
                // The amount travels under the key totalBalance, and navigate is given no
                // NavOptions.
                val navController = FragmentScopes.findNavController(fragment)
                val bundle = Bundle()
                bundle.putFloat("totalBalance", action.amount)
                navController.navigate(
                    R.id.statementFragment, bundle, null
                )

            }

            is BalanceAction.OpenAddBankBottomSheet -> {

                // StartRegisterFunction holds the fragment, so the sheet can launch registration
                // through that fragment's result launcher.
                BottomSheetDisplay.show(
                    fragment,
                    AlertBottomSheet2(action.bottomSheet, StartRegisterFunction(fragment))
                )
            }




        }
    }
}
