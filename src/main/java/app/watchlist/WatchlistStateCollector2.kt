/*
 * Each StockData list emitted to this collector updates the view model's state through a
 * WatchlistStateReducer2 built from the view model and that list.
 */
package app.watchlist

import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.watchlist.WatchlistViewModel
import app.stock2.StockData
import app.viewmodel.update

class WatchlistStateCollector2(
    private val viewModel: WatchlistViewModel
) : FlowCollector<List<StockData>> {
    override suspend fun emit(value: List<StockData>) {
        viewModel.state.update(WatchlistStateReducer2(viewModel, value))
    }
}
