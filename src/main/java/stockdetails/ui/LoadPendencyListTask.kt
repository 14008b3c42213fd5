/*
 * Fetches the CydeLor list, passing the id as ticker, and moves the view model's indicatorState
 * from loading to the mapped result. Any API error other than cancellation sets it to empty.
 */
package stockdetails.ui

import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class LoadPendencyListTask(

  private val viewModel: StockDetailsViewModel,

  private val pendencyId: String,
) {
  suspend fun load() {
    try {
      viewModel.indicatorState.value = CydeLorState.CydeLorLoading
      viewModel.newsList = viewModel.getCydeLor.fetchCydeLor(
        ticker = pendencyId
      )
      // The fetched list is stored on the view model first, and a null list is mapped as if it
      // were empty.
      viewModel.indicatorState.value =
        viewModel.viewStateMapper.toCydeLor(viewModel.newsList.orEmpty())
    } catch (ex: APIErrorException) {
      when (ex.exception) {
        // A cancelled request leaves the current state as it is
        is CancellationException -> {
        }
        else -> {
          viewModel.indicatorState.value = CydeLorState.CydeLorEmpty
        }
      }
    }
  }
}
