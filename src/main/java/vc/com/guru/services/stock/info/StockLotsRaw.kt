/*
 * Wraps the lots array of a JSON response as a list of LotRaw entries.
 */
package vc.com.guru.services.stock.info

import androidx.annotation.Keep

@Keep
data class StockLotsRaw(
    val lots: List<LotRaw>
)
