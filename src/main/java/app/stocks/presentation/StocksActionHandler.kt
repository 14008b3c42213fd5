/*
 * Acts as a function over stocks list actions. OpenForm builds directions holding its ticker and
 * navigates there through the fragment's nav controller.
 */
package app.stocks.presentation

import util.navController
import vc.com.guru.app.wallet.transaction.stocklist.TransactionStocksListFragment

class StocksActionHandler(private val fragment: TransactionStocksListFragment):
    (StocksListAction) -> Unit {

    override fun invoke(action: StocksListAction) {
        when (action) {
            is StocksListAction.OpenForm -> {
                val directions = ActionTransactionStocksListFragmentToAddTransactionFragment(action.ticker)
                fragment.navController().navigate(directions)
            }
        }
    }

}
