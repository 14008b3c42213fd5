package watchlist

import kotlinx.coroutines.withContext
import app.theme.DispatcherProvider
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.services.watchlist.SaveWatchlistRequest
import app.watchlist2.SaveWatchlistAction
import app.watchlist2.WatchlistRepository

class SaveWatchlistUseCase(
    val dispatcher: DispatcherProvider,
    val repository: WatchlistRepository
) {

    suspend fun saveWatchlist(tickers: List<Ticker>) {
        // The call and request mapping run in the context returned by io(), and the
        // function suspends until execute returns.
        withContext(dispatcher.io()) {
            // Only each ticker's value is sent, in the same order, and an empty ticker list still
            // sends a request.
            val request = SaveWatchlistRequest(
                tickers.map { it.value }
            )
            repository.apiCaller.callWithErrorTracking(SaveWatchlistAction(repository, request)::invoke)
        }
    }
}
