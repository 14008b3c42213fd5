/*
 * Holds wallet statistics mapped from JSON by Moshi. Hyphenated keys are bound to camel-case
 * properties through @Json. The start time, end time and point count are nullable, so they may be
 * null.
 */
package vc.com.guru.services.wallet

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class WalletStatsRaw (
    val wallet: WalletRaw,
    val accumulated: Double,

    @Json(name= "most-profitable-stock")
    val mostProfitableStock: String,
    @Json(name= "most-profitable-stock-value")
    val mostProfitableStockValue: Double,
    @Json(name= "less-profitable-stock")
    val lessProfitableStock: String,
    @Json(name= "less-profitable-stock-value")
    val lessProfitableStockValue: Double,

    val historic: WalletProfitChartHistoricRaw,

    @Json(name= "start-time")
    val startTime: Int?,
    @Json(name= "end-time")
    val endTime: Int?,
    @Json(name= "points")
    val qtdPoints: Int?,
)
