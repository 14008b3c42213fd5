/*
 * Suspending loop that refreshes stock statistics and loads a missing balance, pausing between
 * passes, until the given scope is no longer active.
 */
package stockdetails.ui

import app.flow.ViewUtils
import app.flow.isScopeActive
import kotlinx.coroutines.CoroutineScope
import refresh.RefreshInterval
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.services.base.repository.APIErrorException

/**
 * Fetch a stock price every [RefreshInterval.intervalMillis]
 */
class PriceRefreshLoop(private val model: StockDetailsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {

            // Checked once per pass, so the loop ends at the start of the first pass after the
            // scope goes inactive.
            if (!scope.isScopeActive()) {
                return
            }

            try {
                model.stockData.apply {
                    model.getStockStatistics.invoke(model.tickerCode).also { this.value = it }
                }

                // The balance is loaded only while it is still null; once it is set, later passes
                // skip it.
                if (model.balance.value == null) {
                    model.loadBalance()
                }
                ViewUtils.delay(RefreshInterval.intervalMillis())

            } catch (e: APIErrorException) {
                // API errors are ignored; the loop tries again
            }
        }
    }
}
