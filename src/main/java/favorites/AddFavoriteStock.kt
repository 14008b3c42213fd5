package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext

class AddFavoriteStock(
    private val guruDispatcher: DispatcherProvider,
    private val favoriteStocksRepository: FavoriteStocksRepository
)  {

    /**
     * Repository add runs on the context returned by io(), not the caller's.
     */
    suspend fun execute( ticker: String): Unit =
        withContext( guruDispatcher.io()) { favoriteStocksRepository.add( ticker)
        }
}
