/*
 * Function object passing each Boolean it receives unchanged to
 * menu.setDismissExpandableButtonClick.
 */
package app.ui.clicks

import vc.com.guru.design.component.trade.StockTradeMenuFloat

internal class DismissExpandableLambda(val menu: StockTradeMenuFloat) : (Boolean) -> Unit {

    override fun invoke(dismiss: Boolean) = menu.setDismissExpandableButtonClick(dismiss)
}
