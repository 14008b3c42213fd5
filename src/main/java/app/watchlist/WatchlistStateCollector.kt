package app.watchlist

import app.text.EffectLauncher
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.watchlist.WatchlistViewModel

class WatchlistStateCollector(
    private val viewModel: WatchlistViewModel
) : FlowCollector<WatchlistViewState> {
    /**
     * Wraps each emitted state in OrElseFunction before passing it to EffectLauncher.update.
     */
    override suspend fun emit(value: WatchlistViewState) {
        EffectLauncher.update(viewModel.state, OrElseFunction(value))
    }
}
