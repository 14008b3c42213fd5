/*
 * Posts the request fixed at construction through the repository's service. Each invoke resends
 * that same request and returns the raw response.
 */
package app.watchlist2

import retrofit2.Response
import vc.com.guru.services.watchlist.SaveWatchlistRequest

class SaveWatchlistAction(
    private val repository: WatchlistRepository,
    private val request: SaveWatchlistRequest
) {
    suspend operator fun invoke(): Response<Unit> {
        return repository.watchlistService.saveWatchlist(request)
    }
}
