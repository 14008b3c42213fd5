package app.addtransaction

import android.view.View
import vc.com.guru.app.wallet.transaction.AddTransactionFragment

class OperationClickListener(
    private val fragment: AddTransactionFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view:  View) {
        // Index 0 saves the transaction; any other index opens the broker chooser.
        when (index) {
            0 -> {
              ClickTracker.track(ClickTracker.ClickEvent.Clicked,view) {
                fragment.eventLogger.trackTap("operation_include", "wallet", null)
                // Saving is launched only while uiState holds a Data state.
                fragment.viewModel.uiState.launch(AddTransactionUiState.Data::class,
                  SaveTransactionLambda(fragment.viewModel)
                )
              }
             }
            else -> {
              ClickTracker.track(ClickTracker.ClickEvent.Clicked,view) {
                fragment.chooseBroker()
              }
             }
        }
    }
}
