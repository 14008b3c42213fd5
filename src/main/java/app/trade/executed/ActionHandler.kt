/*
 * Handles the screen's actions: for Close, it logs a "finish" tap under the fragment's screen
 * name, then pops the back stack to the stock details destination, which stays on the stack.
 */
package app.trade.executed

import app.fragment.FragmentScopes
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import vc.com.guruapp.R

class ActionHandler(
    private val fragment: SimpleTradeExecutedFragment
): (TradeExecutedAction) -> Unit {

    override fun invoke(action: TradeExecutedAction) {
        when(action){
            is TradeExecutedAction.Close -> {
                fragment.eventLogger.trackTap("finish",fragment.screenName)

                FragmentScopes.findNavController(fragment).popBackStack(R.id.stockDetailsFragment, false)
            }
        }
    }
}
