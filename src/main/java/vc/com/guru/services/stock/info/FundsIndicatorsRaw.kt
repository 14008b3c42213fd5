/*
 * Holds one fund's indicators as Moshi decodes them from JSON, with @Json binding each snake_case
 * key to a property. Every property is nullable, so null figures decode without error, and the two
 * tax fields stay as text.
 */
package vc.com.guru.services.stock.info

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FundsIndicatorsRaw(
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "daily_liquidity") val dailyLiquidity: Int?,
    @Json(name = "last_income") val lastIncome: Float?,
    @Json(name = "dividend_yield") val dividendYield: Float?,
    @Json(name = "net_asset") val netAsset: Float?,
    @Json(name = "asset_value") val assetValue: Float?,
    @Json(name = "profitability_month") val profitabilityMonth: Float?,
    @Json(name = "pvp") val pvp: Float?,
    @Json(name = "initial_asset") val initialAsset: Float?,
    @Json(name = "initial_value_quota") val initialValueQuota: Float?,
    @Json(name = "performance_tax") val performanceTax: String?,
    @Json(name = "adminitration_tax") val adminitrationTax: String?
)
