/*
 * A filter option with a ticker, a description and a flag that is false unless given.
 */
package vc.com.guru.services.stock.data.ixlaro

import androidx.annotation.Keep

@Keep
data class IxlaRoFiltersRaw(val ticker: String, val description: String, val default: Boolean? = false)
