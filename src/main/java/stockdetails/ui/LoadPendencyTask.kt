/*
 * Loads news for the pendency id and moves the view model's dataState from loading to a mapped
 * news list. When the API call fails for any reason other than cancellation, it sets the state to
 * empty.
 */
package stockdetails.ui

import kotlinx.coroutines.withContext
import uk.FetchNewsByQueryLambda
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class LoadPendencyTask(
  private val viewModel: StockDetailsViewModel,
  private val pendencyId: String,
) {
  suspend fun load() {
    try {
      viewModel.dataState.value = NewsState.NewsLoading
      // The query runs on the use case's io dispatcher, and the state updates before and after it
      // stay on the calling context.
      val news = withContext(
        viewModel.getTickerNews.dispatcher.io()) {
        FetchNewsByQueryLambda(
          viewModel.getTickerNews,
          pendencyId
        )()
      }
      viewModel.dataState.value =
        viewModel.viewStateMapper.toNewsList(news.items, viewModel.getNumberOfNewsToShow())
    } catch (ex: APIErrorException) {
      when (ex.exception) {
        // A cancelled request leaves the current state as it is
        is CancellationException -> {
        }
        else -> {
          viewModel.dataState.value = NewsState.NewsEmpty
        }
      }
    }
  }
}
