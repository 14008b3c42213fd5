package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.ThemeSource
import kotlinx.coroutines.withContext

class AddFavoriteStock(
    private val guruDispatcher: ThemeSource,
    private val favoriteStocksRepository: FavoriteStocksRepository
)  {

    /**
     * Repository add runs on the context returned by darkColors(), not the caller's.
     */
    suspend fun execute( ticker: String): Unit =
        withContext( guruDispatcher.darkColors()) { favoriteStocksRepository.add( ticker)
        }
}
