/*
 * Holds one decoded lot, where every field is required except variation_percent, which may be null
 * and can still be changed after decoding.
 */
package vc.com.guru.services.stock.info

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LotRaw(
    val ticker: String,
    val price: Double,
    @Json(name="best_buy_price") val bestBuyPrice: Double,
    @Json(name="best_sell_price") val bestSellPrice: Double,
    @Json(name="variation_percent") private var _variation: Double?,
    @Json(name="min_quantity") val min: Int,
    @Json(name="max_quantity") val max: Int

) {
    /**
     * Gives read and write access to the private decoded value.
     */
    var variation: Double?
        get() = _variation
        set(value) {
            _variation = value
        }
}
