package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

class GetAllFavoriteStocks(
    private val guruDispatcher: DispatcherProvider,
    private val favoriteStocksRepository: FavoriteStocksRepository
){
    suspend fun execute(): List<Ticker> =
        withContext(guruDispatcher.io()) {
            // Only each entity's symbol survives the mapping into Ticker; runs on the io()
            // context.
            favoriteStocksRepository.getAll().map { entity -> Ticker(entity.ticker) }
        }
}
