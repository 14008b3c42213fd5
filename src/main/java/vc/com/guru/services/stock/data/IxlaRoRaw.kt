/*
 * Pairs high and low lists of market entries; @Keep protects the class from code shrinking.
 */
package vc.com.guru.services.stock.data

import androidx.annotation.Keep

@Keep
data class IxlaRoRaw(val high: List<MarketDataElementRaw>, val low: List<MarketDataElementRaw>)
