package app.watchlist

import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.watchlist.WatchlistViewModel
import viewstate.reduce

class WatchlistStateCollector2(
    private val viewModel: WatchlistViewModel
) : FlowCollector<List<Any>> {
    /**
     * Each emitted list is handed to a new reducer together with the view model and applied to its
     * effects.
     */
    override suspend fun emit(value: List<Any>) {
        viewModel.effects.reduce(WatchlistStateReducer2(viewModel, value))
    }
}
