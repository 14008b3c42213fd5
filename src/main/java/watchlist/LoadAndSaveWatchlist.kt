/*
 * Reads all favourite stocks, then saves them as the watchlist, in sequence.
 */
package watchlist

class LoadAndSaveWatchlist(
    private val useCases: WatchlistUseCases
) {

    suspend operator fun invoke() {
        val stocks = useCases.getAllFavoriteStocks.execute()
        useCases.saveWatchlist.saveWatchlist(stocks)
    }
}
