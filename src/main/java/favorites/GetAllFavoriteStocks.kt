package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

class GetAllFavoriteStocks(
    private val guruDispatcher: ThemeSource,
    private val favoriteStocksRepository: FavoriteStocksRepository
){
    suspend fun execute(): List<Ticker> =
        withContext(guruDispatcher.darkColors()) {
            // Only each entity's symbol survives the mapping into Ticker; runs on the darkColors()
            // context.
            favoriteStocksRepository.getAll().map { entity -> Ticker(entity.ticker) }
        }
}
