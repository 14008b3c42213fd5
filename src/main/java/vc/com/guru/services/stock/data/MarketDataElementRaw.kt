/*
 * Holds one market quote: ticker, company, price, close, absolute and percent variation, type,
 * tags and status.
 */
package vc.com.guru.services.stock.data

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * BigDecimal keeps decimal prices exact, and the JSON key variation_percent is read into
 * variationPercent.
 */
class MarketDataElementRaw(val ticker: String?,  val company: String?, val price: BigDecimal?,
                           val close: BigDecimal?, val variation: Double?,
                           @Json(name = "variation_percent") val variationPercent: Double?, val type: String?,
                           val tags: List<String>?, val status: String?) {
    override fun toString(): String {
        return "MarketDataElementRaw: ticker: $ticker, company: $company, price: $price, variation: $variation"
    }
}
