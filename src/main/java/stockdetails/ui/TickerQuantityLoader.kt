/*
 * Fetches lots for the view model's current ticker code on the background dispatcher and stores
 * them on the view model.
 */
package stockdetails.ui

import app.providers.StockLotsFetcher
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.stockdetails.TickerQuantityList
import vc.com.guru.services.base.repository.APIErrorException

/**
 * Loads the quantities for the open ticker into
 * [StockDetailsViewModel.tickerQuantities]; API errors are ignored.
 */
class TickerQuantityLoader(val viewModel: StockDetailsViewModel) {

    suspend fun run() {
        try {
            // The assignment runs only after a successful fetch, so on an APIErrorException the
            // previous tickerQuantities stays in place.
            viewModel.tickerQuantities = withContext(viewModel.getLots.dispatcher.background()) {
                StockLotsFetcher(viewModel.getLots, viewModel.tickerCode.value).invoke()
            } as TickerQuantityList
        } catch (e: APIErrorException) {
            (e as Throwable) is CancellationException
        }
    }
}
