package vc.com.guru.app.trade.simple

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The order the user put together on the trade screen, handed on to the review and the sending
 * screens. A market order goes out without a [price]; the trade screen leaves it null.
 */
@Keep
@Parcelize
data class SimpleTrade(
    val ticker: String,
    val quantity: Int,
    val side: TradeSide,
    val price: Double?
) : Parcelable
