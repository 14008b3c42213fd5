/*
 * Wraps a list of ticker holdings and flattens it into a Parcel as a count followed by each entry.
 * The creator reads the count back, then rebuilds exactly that many entries in order.
 */
package vc.com.guru.app.usecase.trade

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserCustody (
    val tickersCustody: List<TickerCustody>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = tickersCustody.size
        // The count goes before the entries so the reader knows how many TickerCustody records to
        // parse; an empty list writes only 0.
        dest.writeInt(size)
        tickersCustody.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCustody> = UserCustodyCreator()
    }

    private class UserCustodyCreator: Parcelable.Creator<UserCustody> {
        override fun createFromParcel(source: Parcel): UserCustody {
            val size = source.readInt()
            val tickersCustody = ArrayList<TickerCustody>(size)
            (0 until size).forEach { _ ->
                tickersCustody.add(TickerCustody.CREATOR.createFromParcel(source))
            }

            return UserCustody(tickersCustody)
        }
        override fun newArray(size: Int) = arrayOfNulls<UserCustody>(size)
    }
}
