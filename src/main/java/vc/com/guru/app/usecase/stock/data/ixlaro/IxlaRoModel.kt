/*
 * Pairs two lists of stock data, one labelled high, one low.
 */
package vc.com.guru.app.usecase.stock.data.ixlaro

import androidx.annotation.Keep
import app.stock2.StockData

@Keep
data class IxlaRoModel (
    val high: List<StockData>,
    val low: List<StockData>
)
