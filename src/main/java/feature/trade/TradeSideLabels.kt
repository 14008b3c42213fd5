/*
 * Maps each trade side to its label string resource; a new side needs a branch.
 */
package feature.trade

import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guruapp.R

fun TradeSide.labelResId(): Int =
    when (this) {
        TradeSide.BUY  -> R.string.trade_side_name_buy
        TradeSide.SELL -> R.string.trade_side_name_sell
    }
