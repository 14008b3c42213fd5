/*
 * Returns a copy of the given state with items.header.listData.isLoading set to false. Every
 * nesting level is rebuilt with copy, so all other fields keep their old values.
 */
package app.watchlist

import vc.com.guru.app.watchlist.WatchlistViewModel

class WatchlistStateReducer(
    private val viewModel: WatchlistViewModel
): (WatchlistViewState) -> WatchlistViewState {

    override fun invoke(oldState: WatchlistViewState): WatchlistViewState {
        val oldItems = oldState.items
        val oldHeader = oldItems.header
        val oldListData = oldHeader.listData
        val newListData = oldListData.copy(isLoading = false)
        val newHeader = oldItems.header.copy(listData = newListData)
        val newItems = oldItems.copy(header = newHeader)
        return oldState.copy(items = newItems)
    }

}
