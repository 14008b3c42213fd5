/*
 * invoke switches to the io dispatcher, deletes by the ticker's value through the repository's
 * data source, and returns whatever deleteByTicker returns.
 */
package favorites

import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

/** Takes a ticker out of the favourites kept on the device. */
class DeleteFavoriteStock(
    private val guruDispatcher: DispatcherProvider,
    private val favoriteStocksRepository: FavoriteStocksRepository
) {
    suspend operator fun invoke(ticker: Ticker) =
        withContext(guruDispatcher.io()) { favoriteStocksRepository.dataSource.deleteByTicker(ticker.value) }
}
