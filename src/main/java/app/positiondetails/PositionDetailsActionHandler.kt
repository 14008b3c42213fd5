/*
 * Turns each PositionDetailsAction into a navigation or a dialog on the fragment. Add and edit go
 * through the directions classes. Stock details navigates to the stock details graph with a bundle
 * built from StockDetailsFragmentArgs. A delete confirmation shows a bottom-sheet dialog, and its
 * confirm callback logs a tap and then runs PositionDetailsRefreshLambda in the view model's
 * scope.
 */
package app.positiondetails

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.bottomsheet.ConfirmDialogFragment
import app.text.BottomSheetDisplay
import app.util3.NavigationExtensions
import kotlinx.coroutines.launch
import stockdetails.ui.StockDetailsFragmentArgs
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment
import vc.com.guruapp.R

internal class PositionDetailsActionHandler(
    private val fragment: PositionDetailsFragment
) : (PositionDetailsAction) -> Unit {
    override fun invoke(action: PositionDetailsAction) {
        // Every PositionDetailsAction subclass has its own branch here, so a new subclass needs a
        // matching branch.
        when (action) {
            is PositionDetailsAction.OpenAddOperation -> NavigationExtensions.navigate(
                fragment.findNavController(),
                ActionPositionDetailsFragmentToAddTransactionFragment(ticker = action.ticker)
            )
            is PositionDetailsAction.OpenEditOperation -> NavigationExtensions.navigate(
                fragment.findNavController(),
                ActionPositionDetailsFragmentToAddTransactionGraph(action.transaction)
            )
            is PositionDetailsAction.OpenDeleteConfirmation -> {
                val view = fragment
                BottomSheetDisplay.show(
                    view,
                    ConfirmDialogFragment(
                        action.confirmationAlert,
                        {
                            fragment.eventLogger.trackTap(
                                "delete_operation_ok", "wallet", null
                            )
                            val viewModel = fragment.viewModel
                            // Launching in viewModelScope ties the refresh to the view model
                            // rather than to the dialog, so dismissing the dialog does not cancel
                            // it. It is cancelled only when the view model is cleared.
                            viewModel.viewModelScope.launch {
                                PositionDetailsRefreshLambda(viewModel, action.operationId).invoke()
                            }
                        }
                    )
                )
            }
            is PositionDetailsAction.OpenStockDetails -> NavigationExtensions.navigate(
                fragment.findNavController(), R.id.stock_details_graph,
                StockDetailsFragmentArgs(
                    StockDetailsData(action.ticker)
                ).toBundle()
            )
        }
    }
}
