/*
 * Routes toolbar menu clicks and activity results to static handlers on several fragment types
 * through one listener object. Each public constructor pairs the fragment with a numeric kind, and
 * onMenuItemClick switches on that kind to pick whose onTopBarMenuItemClicked gets the target and
 * item. onActivityResult instead looks up a handler for a SimpleStockTradeFragment target and
 * passes it the result.
 */
package stockdetails.ui

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import traderesult.TradeResultHandlers
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import vc.com.guru.app.wallet.WalletFragment

/**
 * The kind is fixed at construction and alone decides which cast and handler apply, so it must
 * match the runtime type of target.
 */
class FragmentEventRelay private constructor(
    val kind: Int,
    val target: Any
) : Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?> {
    constructor(target: StockDetailsFragment) : this(0, target)
    constructor(target: TipsFragment) : this(1, target)

    constructor(target: DalraVexFragment) : this(2, target)
    constructor(target: SimpleTradeExecutedFragment) : this(3, target)
    constructor(target: SimpleStockTradeFragment) : this(4, target)
    constructor(target: WalletFragment) : this(5, target)

    /**
     * Returns whatever the chosen handler returns; kind 5 reaches the WalletFragment branch
     * through else.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        0 -> StockDetailsFragment.onTopBarMenuItemClicked(target as StockDetailsFragment, item)
        1 -> TipsFragment.onTopBarMenuItemClicked(target as TipsFragment, item)
        2 -> DalraVexFragment.onTopBarMenuItemClicked(target as DalraVexFragment, item)
        3 -> SimpleTradeExecutedFragment.onTopBarMenuItemClicked(target as SimpleTradeExecutedFragment, item)
        else -> WalletFragment.onTopBarMenuItemClicked(target as WalletFragment, item)
    }

    override fun onActivityResult(result: Any?) {
        // The looked-up handler is cast to a function of ActivityResult, and the incoming result
        // is cast the same way before the call.
        @Suppress("UNCHECKED_CAST")
        (TradeResultHandlers.Lookup.handlerFor(target as SimpleStockTradeFragment) as (ActivityResult) -> Any?)
            .invoke(result as ActivityResult)
    }
}
