/*
 * Fetches the saved watchlist through the repository's service and returns the raw Retrofit
 * response without checking its status.
 */
package app.watchlist2

import retrofit2.Response
import vc.com.guru.services.watchlist.SavedWatchListRaw

class FetchWatchlistAction(private val repository: WatchlistRepository) {
    suspend operator fun invoke(): Response<SavedWatchListRaw> {
        return repository.watchlistService.fetchWatchlist()
    }
}
