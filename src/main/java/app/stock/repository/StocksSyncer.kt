package app.stock.repository

import app.dispatcher.GuruDispatcher
import app.stock.data.StockEntityMapper
import app.stock.data.StocksRepository
import kotlinx.coroutines.withContext

class StocksSyncer(
        private val guruDispatcher: GuruDispatcher,
        private val stocksRepository: StocksRepository,
        private val getAllStocks: GetAllStocks,
        private val stockEntityMapper: StockEntityMapper
) {
    /**
     * Runs on the disk IO dispatcher so the fetch, mapping and repository write stay off the
     * caller's thread.
     */
    suspend fun syncStocks() = withContext(guruDispatcher.diskIO()) {
        // Replaces the whole stored set, so stocks absent from the fetched list are dropped.
        stocksRepository.replaceAllStocks(getAllStocks()
                .map { stockEntityMapper.fromModel(it.ticker, it.company, it.image?.url, it.tags) })
    }
}
