/*
 * Loads the ticker's stock indicators into newsState: InfoLoading first, then the mapped result on
 * success, or InfoEmpty on API errors.
 */
package stockdetails.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException

internal class FetchStockDetailsJob(private val model: StockDetailsViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    model.newsState.value = InfoState.InfoLoading
    try {
      val stockIndicators = model.stockIndicators(model.tickerCode)
      model.newsState.value = model.viewStateMapper.toStockIndicators(indicatorsStockData = stockIndicators)
    } catch (error: APIErrorException) {
      // An API error wrapping a cancellation returns here and leaves newsState at InfoLoading;
      // other exception types are not caught.
      error.exception !is CancellationException || return
      model.newsState.value = InfoState.InfoEmpty
    }
  }
}
