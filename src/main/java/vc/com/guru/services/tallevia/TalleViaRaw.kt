/*
 * Moshi model of recommendation and price figures for a ticker, with all fields non-null.
 */
package vc.com.guru.services.tallevia

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TalleViaRaw(
    val ticker: String,
    val recommendations: Int,
    val buy: Double,
    val hold: Double,
    val sell: Double,
    @Json(name = "min-price") val minPrice: Double,
    @Json(name = "max-price") val maxPrice: Double,
    @Json(name = "target-price") val targetPrice: Double,
    @Json(name = "updated-at") val updatedAt: Int
)
