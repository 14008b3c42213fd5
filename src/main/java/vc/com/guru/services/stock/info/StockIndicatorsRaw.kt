/*
 * Holds one stock's indicators as Moshi decodes them: @Json binds each snake_case key to a
 * property, and every property is nullable so null figures decode without error.
 */
package vc.com.guru.services.stock.info

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Unlike the other raw types, this is a plain class, so it has no generated equals, copy or
 * toString.
 */
@Keep
class StockIndicatorsRaw(
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "price") val price: Float?,
    @Json(name = "price_per_profit") val pricePerProfit: Float?,
    @Json(name = "price_per_asset") val pricePerAsset: Float?,
    @Json(name = "price_per_ebit") val pricePerEbit: Float?,
    @Json(name = "dividend_yield") val dividendYield: Float?,
    @Json(name = "profit_per_stock") val profitPerStock: Float?,
    @Json(name = "asset_value_per_stock") val assetValuePerStock: Float?,
    @Json(name = "roic") val roic: Float?,
    @Json(name = "roe") val roe: Float?,
    @Json(name = "current_liquidity") val currentLiquidity: Float?,
    @Json(name = "debt_gross_per_asset") val debtGrossPerAsset: Float?,
    @Json(name = "net_margin") val netMargin: Float?,
    @Json(name = "gross_margin") val grossMargin: Float?
)
