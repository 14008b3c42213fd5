/*
 * Callable suspend wrapper that fetches the stock list through the repository's service.
 */
package app.stock4

import retrofit2.Response
import app.guru.services.stock.all.StocksRaw

class FetchStocksSuspendLambda(
    private val repository: StocksRepository,
) {
    suspend operator fun invoke(): Response<StocksRaw> {
        return repository.stockService.fetchStocks()
    }
}
