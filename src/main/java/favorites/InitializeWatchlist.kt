/*
 * Returns the saved favourites, but on a first run with none saved it stores the default stocks
 * and returns them instead. Either way, a first run sets the flag to false.
 */
package favorites

import vc.com.guru.app.usecase.stock.Ticker

suspend fun initializeWatchlist(
    deps: WatchlistUseCases
): List<Ticker> {

    // The flag counts as true when unset.
    val isFirstRun =
        deps.getWatchlistFirstRun.configRepository.getBoolean("isWatchlistFirstRun", true)

    val favorites = deps.getAllFavoriteStocks.execute()

    // first execution “default stocks”
    if (isFirstRun && favorites.isEmpty()) {

        val defaults = deps.getDefaultStocks.getDefaultStocks()
        deps.updateAllFavoriteStocks.saveFavoriteStocks(defaults)

        deps.saveWatchlistFirstRun.configRepository.setBoolean("isWatchlistFirstRun", false)

        return defaults
    }

    if (isFirstRun) {
        deps.saveWatchlistFirstRun.configRepository.setBoolean("isWatchlistFirstRun", false)
    }

    return favorites
}
