/*
 * Lookup builds the trade fragment's result callback by calling authStatusFunction inside
 * EvnoTixHost.AuthSheetHelpers, whose members are in scope there.
 */
package traderesult

import androidx.activity.result.ActivityResult
import app.ui.accountscreen.EvnoTixHost
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment

/** Where the results of what the trade screen launches go: the broker sign-in's result has the auth status checked again. */
class TradeResultHandlers {
    object Lookup {
        fun handlerFor(fragment: SimpleStockTradeFragment): (ActivityResult) -> Unit =
            EvnoTixHost.AuthSheetHelpers.run { fragment.authStatusFunction() }
    }
}
