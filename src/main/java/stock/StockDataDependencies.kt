/*
 * Bundles the API caller and service and runs stock fetches through error tracking.
 */
package stock

import app.api.SafeApiCaller

class StockDataDependencies(
	val apiCaller: SafeApiCaller,
	val stockDataService: StockDataService,
) {
	suspend fun loadStockData(request: StockDataRequest) = apiCaller.callWithErrorTracking(StockDataFetcher(this, request)::fetch)
}
