/*
 * Routes activity results for the balance screen by type. 0 hands the result to the fragment's
 * authStatusFunction handler; any other type may mark the fragment for refresh.
 */
package app.factory

import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.authStatusFunction
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import vc.com.guru.app.bankaccount.balance.BalanceFragment

class BalanceResultListener(val fragment: BalanceFragment, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 ->  fragment.authStatusFunction()(result)

            else ->  {
                // Only RESULT_FIRST_USER sets pendingRefresh; OK and canceled results leave it
                // unchanged.
                if (result.resultCode == Activity.RESULT_FIRST_USER) {
                    fragment.pendingRefresh = true
                }
            }
        }
    }

}
