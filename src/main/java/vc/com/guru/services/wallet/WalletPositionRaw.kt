/*
 * One wallet holding from JSON; only averagePrice needs @Json because its key is hyphenated.
 */
package vc.com.guru.services.wallet

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class WalletPositionRaw(
    val ticker: String,
    val quantity: Int,
    @Json(name = "average-price") val averagePrice: Double
)
