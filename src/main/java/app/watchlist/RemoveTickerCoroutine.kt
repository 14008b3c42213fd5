/*
 * Removes a watchlist row's ticker from favorites, rebuilding the Ticker from the row's contentId.
 */
package app.watchlist

import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.watchlist.WatchlistViewModel

internal suspend fun removeTickerCoroutine(item: WatchlistItemViewEntity, viewModel: WatchlistViewModel) {

    viewModel.removeFavorite(Ticker(item.contentId))
}
