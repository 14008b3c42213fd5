/*
 * Moshi-mapped body holding stock strings under the JSON key stocks.
 */
package vc.com.guru.services.watchlist

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SaveWatchlistRequest(
    @Json(name = "stocks")
    val stocks: List<String>
)
