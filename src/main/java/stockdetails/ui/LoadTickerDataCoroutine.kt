/*
 * Runs one ticker's favorite check on the background dispatcher and stores the result in the view
 * model.
 */
package stockdetails.ui

import kotlinx.coroutines.withContext
import vc.com.guru.app.stockdetails.StockDetailsViewModel

class LoadTickerDataCoroutine(
    private val viewModel: StockDetailsViewModel,
    private val ticker: String
) {
    suspend fun load() {
        // withContext suspends until the check returns, and the assignment then runs back on the
        // caller's context.
        viewModel.favorite.value = withContext(viewModel.checkFavoriteStock.guruDispatcher.background()) {
            favorites.checkFavoriteStock(viewModel.checkFavoriteStock, ticker)
        }
    }
}
