/*
 * Reducer that recomputes the balance through the mapper and copies only that balance into the
 * incoming state, keeping every other field.
 */
package app.watchlist

import vc.com.guru.app.watchlist.WatchlistViewModel

internal class RecomputeStateLambda(private val viewModel: WatchlistViewModel) :
    Function1<WatchlistViewState, WatchlistViewState> {
    override fun invoke(t: WatchlistViewState): WatchlistViewState {
        // dataVisible must hold a value or the !! throws; with no account the limit passed is 0.0.
        val newState =
            viewModel.viewStateMapper.withBalance(
                t,
                viewModel.dataVisible.value!!,
                viewModel.accountInfo?.limit ?: 0.0
            )
        return t.copy(items = t.items.copy(balance = newState.items.balance))
    }
}
