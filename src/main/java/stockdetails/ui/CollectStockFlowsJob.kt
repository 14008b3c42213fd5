/*
 * Merges balance, stock data and favorite flows via LoadInitialInfoFunction into
 * StockDetailsStateCollector.
 */
package stockdetails.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import vc.com.guru.app.stockdetails.StockDetailsViewModel

internal class CollectStockFlowsJob(private val model: StockDetailsViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // combine waits until all three flows have emitted once, and invoke suspends while collecting.
    combine(model.balance, model.stockData, model.favorite, LoadInitialInfoFunction(model)).collect(StockDetailsStateCollector(model))
  }
}
