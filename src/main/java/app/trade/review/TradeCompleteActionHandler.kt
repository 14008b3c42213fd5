/*
 * Turns each trade complete action into a UI effect on the owning fragment. It shows error bottom
 * sheets whose clicks go back to the fragment's view model, navigates to the executed-trade screen
 * or the terms graph, or cancels or closes the trade. The when is exhaustive over the sealed
 * action type, so every new action must get a branch here.
 */
package app.trade.review

import androidx.navigation.NavOptions
import app.bottomsheet.StyledBottomSheet
import app.form.ViewState
import androidx.navigation.fragment.findNavController as navigationManager
import app.text.showBottomSheet as display
import app.util3.navigateTo
import vc.com.guru.design.alert.BottomSheetAlert
import vc.com.guru.app.trade.simple.review.SimpleTradeCompleteFragment
import vc.com.guruapp.R

/** Handles the [TradeCompleteAction]s emitted for a [SimpleTradeCompleteFragment]. */
class TradeCompleteActionHandler(private val fragment: SimpleTradeCompleteFragment) : (TradeCompleteAction) -> Unit {

    override fun invoke(action: TradeCompleteAction) {
        when (action) {
            is TradeCompleteAction.ShowErrorBottomSheetStyle2 -> {
                fragment.display(
                    StyledBottomSheet<ViewState>(action.viewEntity, fragment.viewModel::onAction, fragment::cancelTrade)
                        .apply {
                            // Made non-cancelable so the user has to use the sheet's own buttons.
                            // The style 2 sheet also receives cancelTrade as a second handler.
                            isCancelable = false
                        }
                )
            }

            is TradeCompleteAction.ShowErrorBottomSheetStyle3 -> {
                fragment.display(
                    BottomSheetAlert(action.viewEntity, fragment.viewModel::onAction)
                        .apply {
                            isCancelable = false
                        }
                )
            }

            is TradeCompleteAction.CompleteOrder -> {
                // The current screen slides out to the top while the executed screen slides in
                // from the bottom. On back, the executed screen slides down.
                fragment.navigationManager().navigate(
                    ActionSimpleTradeCompleteFragmentToSimpleStockTradeExecutedFragment(action.order),
                    NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_bottom)
                        .setExitAnim(R.anim.slide_out_top)
                        .setPopExitAnim(R.anim.slide_out_bottom)
                        .build()
                )
            }

            TradeCompleteAction.CancelTrade -> {
                fragment.cancelTrade()
            }

            TradeCompleteAction.Dismiss -> {
                fragment.closeTrade()
            }

            is TradeCompleteAction.NavigateTo -> {
                // The trade is cancelled before the link is passed to the deep-link view model's
                // handleUrl.
                fragment.cancelTrade()

                fragment.deepLinkViewModel
                    .value
                    .handleUrl(action.link)
            }

            is TradeCompleteAction.SignTerms -> {
                // Navigates to the terms graph first and closes the trade afterwards, passing the
                // status label as termType.
                fragment.navigationManager()
                    .navigateTo(ActionSimpleTradeCompleteFragmentToTradeTermsGraph(action.termType.label))
                fragment.closeTrade()
            }
        }
    }
}
