/*
 * Syncs the cached stocks through the view model as a suspend block. The scope argument goes
 * unused, and API errors leave nothing changed.
 */
package app.watchlist

import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.services.base.repository.APIErrorException

class LoadSubscriptionAction(
    private val viewModel: WatchlistViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.updateCachedStocks.syncStocks()
        } catch (ex: APIErrorException) {
            // Sync errors are ignored
        }
    }

}
