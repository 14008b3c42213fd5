/*
 * Records a holding of one ticker, with its quantity and average price, and flattens it into a
 * Parcel field by field. The writer and the creator share one order (ticker, then long, then
 * double), so a change on either side must be mirrored on the other.
 */
package vc.com.guru.app.usecase.trade

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import vc.com.guru.app.usecase.stock.Ticker

@Keep
data class TickerCustody(
    val ticker: Ticker,
    val quantity: Long,
    val averagePrice: Double
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ticker.writeToParcel(dest, flags)
        dest.writeLong(quantity)
        dest.writeDouble(averagePrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickerCustody> = TickerCustodyCreator()
    }

    private class TickerCustodyCreator: Parcelable.Creator<TickerCustody> {
        /**
         * Kotlin evaluates arguments left to right, so the ticker is read first, then the
         * quantity, then the price, which matches the write order.
         */
        override fun createFromParcel(source: Parcel) =
            (TickerCustody(parcelableCreator<Ticker>().createFromParcel(source), source.readLong(), source.readDouble()))
        override fun newArray(size: Int) = arrayOfNulls<TickerCustody>(size)
    }
}
