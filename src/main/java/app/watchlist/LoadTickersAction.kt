/*
 * Maps the current favorite tickers through FavoriteStocksMappingLambda on the IO dispatcher, then
 * launches a separate task that saves the same tickers as the watchlist. The save runs in the view
 * model's scope, so invoke returns without waiting for it.
 */
package app.watchlist

import androidx.lifecycle.viewModelScope
import favorites.FavoriteStocksMappingLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.services.base.repository.APIErrorException

class LoadTickersAction(
    private val viewModel: WatchlistViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.saveFavoriteStockList.dispatcher.io()) {
            FavoriteStocksMappingLambda(viewModel.favoriteTickers.value, viewModel.saveFavoriteStockList).invoke()
        }

        // The nested action is passed as the launch block and reads favoriteTickers again when it
        // runs.
        viewModel.viewModelScope.launch(block = SyncTickersAction(viewModel))
    }

    class SyncTickersAction(
        private val viewModel: WatchlistViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            try {
                viewModel.saveWatchlist.saveWatchlist(viewModel.favoriteTickers.value)
            } catch (ex: APIErrorException) {
                // Sync errors are ignored
            }
        }
    }

}
