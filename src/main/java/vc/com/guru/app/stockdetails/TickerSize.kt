/*
 * Carries a ticker's prices, optional variation and quantity bounds across Android Parcels with
 * hand-written serialization. writeToParcel and CREATOR.createFromParcel must write and read the
 * fields in exactly the same order and types, so any field change needs both updated together.
 */
package vc.com.guru.app.stockdetails

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TickerSize(
    val ticker: String,
    val price: Double,
    val bestBuyPrice: Double,
    val bestSellPrice: Double,
    val variation: Double? = null,
    val minQuantity: Int,
    val maxQuantity: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TickerSize> {
            override fun createFromParcel(parcel: Parcel) = TickerSize(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<TickerSize?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticker)
        out.writeDouble(price)
        out.writeDouble(bestBuyPrice)
        out.writeDouble(bestSellPrice)
        // The nullable variation is written as an int flag: 0 for null, or 1 followed by the
        // double. createFromParcel reads the flag to decide whether a double follows.
        when (val v = variation) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeDouble(v)
            }
        }
        out.writeInt(minQuantity)
        out.writeInt(maxQuantity)
    }
}
