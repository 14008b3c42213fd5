/*
 * Handles taps on the screen's operation items by index: index 0 logs the include tap and saves
 * the transaction, and any other index opens broker selection.
 */
package app.addtransaction

import android.view.View
import livedata.doOnState
import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class OperationClickListener(
    private val fragment: AddTransactionFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view:  View) {
        when (index) {
            0 -> {
                fragment.eventLogger.trackTap("operation_include", "wallet", null)
                // Saving is launched only while the state holds a Data state.
                fragment.viewModel.state.doOnState(AddTransactionUiState.Data::class,
                  SaveTransactionLambda(fragment.viewModel)
                )
             }
            else -> {
                // Every index except 0 ends up here, not just 1.
                fragment.chooseBroker()
             }
        }
    }
}
