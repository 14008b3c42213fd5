/*
 * Turns a tap on a stock row into an event that opens that stock's details.
 */
package vc.com.guru.app.stocklist

import app.flow.sendEvent
import app.stocklist.ui.StockItemViewEntity
import app.stocklist.ui.StockListAction

class StockClickHandler(private val fragment: StockListFragment) : (StockItemViewEntity) -> Unit {
    override fun invoke(stockItemViewEntity: StockItemViewEntity) {
        with(fragment.viewModel) {
            // Rows carry only contentId, so a row whose ticker is missing from allStocks sends
            // nothing.
            allStocks.firstOrNull { it.ticker.value == stockItemViewEntity.contentId }?.let { stock ->
                events.sendEvent(StockListAction.OpenStockDetails(stock.ticker, stock.company))
            }
        }
    }
}
