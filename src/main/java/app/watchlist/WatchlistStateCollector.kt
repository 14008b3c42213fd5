/*
 * Collects nullable view states and writes each one into the view model's state via update,
 * wrapping the value in OrElseFunction.
 */
package app.watchlist

import app.viewmodel.update
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.watchlist.WatchlistViewModel

class WatchlistStateCollector(
    private val viewModel: WatchlistViewModel
) : FlowCollector<WatchlistViewState?> {
    override suspend fun emit(value: WatchlistViewState?) {
        viewModel.state.update(OrElseFunction(value))
    }
}
