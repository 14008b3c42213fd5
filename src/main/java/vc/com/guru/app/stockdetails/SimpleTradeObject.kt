/*
 * Bundles a ticker, its quantity list, the user's balance and the trade side into one Parcelable
 * so they can be passed together.
 */
package vc.com.guru.app.stockdetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.trade.Balance

@Keep
@Parcelize
data class SimpleTradeObject(
    val ticker: Ticker,
    val tickerQuantityList: TickerQuantityList,
    val userBalance: Balance,
    val tradeSide: TradeSide
) : Parcelable
