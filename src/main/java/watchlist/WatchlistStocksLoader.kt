/*
 * Fetches the saved watchlist through the repository's error-tracking caller and returns its stock
 * strings.
 */
package watchlist

import vc.com.guru.services.watchlist.SavedWatchListRaw
import app.watchlist2.FetchWatchlistAction
import app.watchlist2.WatchlistRepository

class WatchlistStocksLoader(val repository: WatchlistRepository) {

    suspend fun fetchStocks(): List<String> {
        // A null response or null stocks list yields an empty list.
        val response: SavedWatchListRaw? = repository.apiCaller.callWithErrorTracking(FetchWatchlistAction(repository)::invoke)
        // Copies the saved stocks into a new list
        return response?.stocks?.map { it } ?: listOf()
    }
}
