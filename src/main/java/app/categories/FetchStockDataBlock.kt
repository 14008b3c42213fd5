/*
 * A suspend function value that requests the stock data for the path it was built with each time
 * it is invoked, and returns the Response unchecked.
 */
package app.categories

import retrofit2.Response
import vc.com.guru.services.stock.data.StockDataRaw

class FetchStockDataBlock(
    private val storesRepository: CategoriesRepository,
    private val stockCode: String
) : suspend () -> Response<StockDataRaw> {
    override suspend fun invoke(): Response<StockDataRaw> = storesRepository.categoriesService.fetchStockData(stockCode)
}
