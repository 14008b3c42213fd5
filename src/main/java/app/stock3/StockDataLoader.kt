/*
 * Fetches stock data for one code by executing a FetchStockDataBlock on the dispatcher resolved
 * inside the repository scope. It then converts the result with stockDataMapper, and load suspends
 * until the block finishes.
 */
package app.stock3

import app.categories.CategoriesRepository
import app.categories.FetchStockDataBlock
import app.stock2.StockDataMapper
import app.theme.DispatcherProvider

class StockDataLoader(
	private val guruDispatcher: DispatcherProvider,
	private val categoriesRepository: CategoriesRepository,
	private val stockDataMapper: StockDataMapper
) {

	suspend fun load(stockCode: String) =
		stockDataMapper.map(
			with(categoriesRepository) {
				// storesRepository receives the categories repository, because this refers to it
				// inside with.
				dispatcher.execute(
					FetchStockDataBlock(
						storesRepository = this,
						stockCode = stockCode
					)
				)
			}
		)
}
