/*
 * Bundles the dispatcher, repository and mapper that a quote load needs.
 */
package app.stock2

import app.theme.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import stock.StockDataDependencies as StockDataRepository
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Each call builds a new StockDataLoadLambda with this instance as its dependencies, so the load
 * uses this repository and mapper.
 */
class StockDataSource(
    val dispatcher: DispatcherProvider,
    val stockDataRepository: StockDataRepository,
    val stockDataMapper: StockDataMapper
) {
    /** The quotes of [tickers]. */
    suspend operator fun invoke(scope: CoroutineScope, tickers: List<Ticker>): List<StockData> = StockDataLoadLambda(this, tickers).invoke()
}
