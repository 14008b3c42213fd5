package vc.com.guru.app.stocklist

import app.stocklist.ui.StockItemViewEntity
import tracking.logPropertyEvent

/**
 * Logs the ticker tap, then toggles the item's favorite state on the view model.
 */
class StockToggleHandler(private val fragment: StockListFragment) : (StockItemViewEntity) -> Unit {
    override fun invoke(stockItemViewEntity: StockItemViewEntity) {
        logPropertyEvent("ticker", stockItemViewEntity.contentId, fragment.eventLogger, "ticker", "search")
        fragment.viewModel.toggleFavorite(stockItemViewEntity)
    }
}
