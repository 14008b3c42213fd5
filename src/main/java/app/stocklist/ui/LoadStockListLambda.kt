/*
 * Lets a caller run the view model's favorites save as a suspend call.
 */
package app.stocklist.ui

import kotlinx.coroutines.CoroutineScope

class LoadStockListLambda(private val viewModel : WatchlistViewModel2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.saveFavorites()
    }
}
