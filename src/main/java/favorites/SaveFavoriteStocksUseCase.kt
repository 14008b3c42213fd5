/*
 * Saves a list of tickers as favourites: each ticker's value goes through the mapper, and the
 * whole mapped list goes to the repository's data source in a single insertList call.
 */
package favorites

import kotlinx.coroutines.withContext
import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider
import vc.com.guru.app.usecase.stock.Ticker

class SaveFavoriteStocksUseCase(val guruDispatcher: DispatcherProvider,
                                val favoriteStocksRepository: FavoriteStocksRepository,
                                val favoriteStockEntityMapper: FavoriteStockEntityMapper) {

    suspend fun saveFavoriteStocks(tickers: List<Ticker>){
        // Mapping and saving both run on the context returned by io(), not the caller's.
        withContext(guruDispatcher.io()){
            // An empty ticker list still reaches insertList, as an empty list.
            val entityMapperAction = tickers.map { ticker ->
                favoriteStockEntityMapper.map(ticker.value)
            }
            favoriteStocksRepository.dataSource.insertList(entityMapperAction)
        }
    }
}
