/*
 * Wraps a single Ticker as a Parcelable value, written and read by hand through a nested creator
 * exposed as the static CREATOR field.
 */
package vc.com.guru.app.usecase.wallet

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import vc.com.guru.app.usecase.stock.Ticker

@Keep
data class Operation(
    val ticker: Ticker
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Operation> = OperationCreator()
        private class OperationCreator: Parcelable.Creator<Operation> {
            // Reads the Ticker from the current parcel position with no header, so it must mirror
            // writeToParcel, which writes only the ticker itself.
            override fun createFromParcel(parcel: Parcel): Operation = Operation(
                ticker = parcelableCreator<Ticker>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Operation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ticker.writeToParcel(parcel, flags)
    }
}
