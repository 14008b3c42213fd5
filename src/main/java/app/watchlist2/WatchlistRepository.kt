/*
 * Bundles the API caller and the watchlist service used by the action classes.
 */
package app.watchlist2

import app.api.SafeApiCaller

class WatchlistRepository(
    val apiCaller: SafeApiCaller,
    val watchlistService: WatchlistApi
)
