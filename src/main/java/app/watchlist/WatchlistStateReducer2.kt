/*
 * Builds the next watchlist state from a stock list by turning each stock into a stock item in
 * list order and updating the header's quantity text and loading flag, copying every other field
 * from the previous state.
 */
package app.watchlist

import app.stock2.StockData
import app.watchlist.StockItemSource.StockItemFactory
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.app.watchlist.WatchlistViewModel

class WatchlistStateReducer2(
    private val viewModel: WatchlistViewModel,
    private val stockDataList: List<StockData>,
): (WatchlistViewState) -> WatchlistViewState {

    override fun invoke(state: WatchlistViewState): WatchlistViewState {
        viewModel.isUserAuthenticated()
        // An empty list is treated as still loading, and that flag is written into the header's
        // list data.
        val isLoading = stockDataList.isEmpty()

        viewModel.viewStateMapper.run {
            val watchlistItem = stockDataList.mapIndexed { index, stockData ->
                val favoriteItem = stockData.status == TradingSession.Reserved
                StockItemFactory.createStockItem(this, stockData, favoriteItem, index)
            }

            // Nested copies replace only the header and viewEntities, so all other state survives
            // unchanged.
            return state.copy(
                items = state.items.copy(
                    header = WatchlistItem2.WatchlistHeaderItem(state.items.header.listData.copy(info = viewModel.viewStateMapper.buildQuantityText(stockDataList.size), isLoading = isLoading)),
                ),
                viewEntities = watchlistItem
            )
            
        }
    }
}
