/*
 * Moshi-mapped watchlist payload: a list of stock strings under stocks.
 */
package vc.com.guru.services.watchlist

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SavedWatchListRaw(
    @Json(name= "stocks")
    val stocks: List<String>
)
