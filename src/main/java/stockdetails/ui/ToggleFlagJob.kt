/*
 * Deletes or saves the ticker as a favorite according to the current flag, starts a watchlist
 * reload, then flips the flag.
 */
package stockdetails.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException

internal class ToggleFlagJob(private val model: StockDetailsViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    when (model.favorite.value) {
      true -> model.deleteFavoriteStock(model.tickerCode)
      false -> model.saveFavoriteStock(model.tickerCode)
    }
    // The reload is not awaited, so the flag flips before it ends; if delete or save throws,
    // neither the reload nor the flip happens.
    scope.launch {
      try {
        model.loadAndSaveWatchlist()
      } catch (error: APIErrorException) {
        // Failures are ignored.
      }
    }
    model.favorite.value = model.favorite.value.not()
  }
}
