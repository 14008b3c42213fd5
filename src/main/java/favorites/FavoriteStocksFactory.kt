package favorites

import app.stocks.FavoriteStockEntityMapper
import app.stocks.FavoriteStocksRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Holds the same three dependencies as the save use case, and saves a favourite through it.
 */
class FavoriteStocksFactory(val guruDispatcher: DispatcherProvider,
                            val favoriteStocksRepository: FavoriteStocksRepository,
                            val favoriteStockEntityMapper: FavoriteStockEntityMapper) {
    /** Adds [ticker] to the favourites kept on the device. */
    suspend operator fun invoke(ticker: Ticker) =
        withContext(guruDispatcher.io()) { saveFavoriteStock(this@FavoriteStocksFactory, ticker.value) }
}
