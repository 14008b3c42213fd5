/*
 * Wraps a list of TickerSize values in a single Parcelable.
 */
package vc.com.guru.app.stockdetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TickerQuantityList(
    val tickers: List<TickerSize>
) : Parcelable
