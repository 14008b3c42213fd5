/*
 * Rebuilds the stored stock list on the IO dispatcher. Raw stock models from getAllStocks become
 * entities, and one replaceAllStocks call swaps out the whole stored set.
 */
package app.stock.repository

import app.theme.DispatcherProvider
import app.stock.data.StockEntityMapper
import app.stock4.StocksRepository
import kotlinx.coroutines.withContext

class StocksSyncer(
        private val guruDispatcher: DispatcherProvider,
        private val stocksRepository: StocksRepository,
        private val getAllStocks: StocksRawMapper,
        private val stockEntityMapper: StockEntityMapper
) {
    suspend fun syncStocks() = withContext(guruDispatcher.io()) {
        // A stock with no type passes a null label through to the entity mapper.
        stocksRepository.replaceAllStocks(getAllStocks.map()
                .map { stockEntityMapper.fromModel(it.ticker, it.company, it.type?.label, it.tags) })
    }
}
