/*
 * Wallet summary from JSON: @Json maps the hyphenated total-cost key, alongside a list of
 * WalletPositionRaw entries.
 */
package vc.com.guru.services.wallet

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class WalletRaw(
        @Json(name = "total-cost") val totalCost: Double,
        val position: List<WalletPositionRaw>
)
