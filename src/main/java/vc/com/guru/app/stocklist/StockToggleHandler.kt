/*
 * Reports a ticker analytics event for a toggled stock row, then has the view model toggle that
 * row's favorite.
 */
package vc.com.guru.app.stocklist

import app.stocklist.ui.StockItemViewEntity
import app.explore.Analytics

class StockToggleHandler(private val fragment: StockListFragment) : (StockItemViewEntity) -> Unit {
    override fun invoke(stockItemViewEntity: StockItemViewEntity) {
        Analytics.reportEvent("ticker", stockItemViewEntity.contentId, fragment.eventLogger, "ticker", "search")
        fragment.viewModel.toggleFavorite(stockItemViewEntity)
    }
}
