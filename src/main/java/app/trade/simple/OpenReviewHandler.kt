/*
 * Handles operations emitted by the quantity screen. For an OpenReviewOperation, it first logs a
 * "continue" tap on "trade_input" and then navigates to the review screen with the operation's
 * trade.
 */
package app.trade.simple

import androidx.navigation.fragment.findNavController
import app.util3.navigateTo
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment

class OpenReviewHandler(private val fragment: SimpleStockTradeFragment) : (TradeOperation) -> Unit {

    override fun invoke(operation: TradeOperation) {

        when (operation) {
            is TradeOperation.OpenReviewOperation -> {
                // If the fragment has no input type, "used" is logged as an empty string.
                // Otherwise it is the lowercased enum name.
                fragment.eventLogger.trackTap(
                    "continue",
                    "trade_input",
                    mapOf(
                        "used" to (fragment.inputType?.name?.lowercase() ?: ""),
                        "quantity" to operation.simpleTrade.quantity
                    )
                )
                // Navigation runs after the tap is logged, so the event is recorded even if
                // navigation then fails.
                fragment.findNavController().navigateTo(
                    ActionSimpleStockTradeFragmentToSimpleTradeReviewFragment(
                        operation.simpleTrade
                    )
                )
            }
        }
    }
}
