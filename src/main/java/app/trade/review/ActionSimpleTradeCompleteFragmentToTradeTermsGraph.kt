/*
 * Navigation directions from the trade complete screen into the trade terms graph, passing
 * termType as a plain string argument.
 */
package app.trade.review

import android.os.Bundle
import androidx.navigation.NavDirections
import vc.com.guruapp.R

data class ActionSimpleTradeCompleteFragmentToTradeTermsGraph(val termType: String) : NavDirections {

    override fun getActionId(): Int = R.id.action_simpleTradeCompleteFragment_to_trade_terms_graph

    override fun getArguments(): Bundle = Bundle().also { bundle ->
        bundle.putString("termType", termType)
    }
}
