/*
 * Retrofit endpoints on one path. GET reads the saved watchlist, and POST sends a
 * SaveWatchlistRequest as the body, expecting only a status and no content back.
 */
package app.watchlist2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import vc.com.guru.services.watchlist.SaveWatchlistRequest
import vc.com.guru.services.watchlist.SavedWatchListRaw

interface WatchlistApi {
    @GET("v1/watchlist")
    suspend fun fetchWatchlist(): Response<SavedWatchListRaw>

    @POST("v1/watchlist")
    suspend fun saveWatchlist(@Body stocks: SaveWatchlistRequest): Response<Unit>
}
