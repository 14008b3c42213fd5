/*
 * The three states of the category screen: loading, the mapped rows, or a failed load.
 */
package app.categories

import app.watchlist.WatchlistItemViewEntity

sealed class CategoryListViewState {
    object Loading : CategoryListViewState()
    data class Loaded(val stockList: List<WatchlistItemViewEntity>) : CategoryListViewState()
    object Error : CategoryListViewState()
}
