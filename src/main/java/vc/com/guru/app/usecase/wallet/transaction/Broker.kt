/*
 * Holds a broker's name, social name and numeric code, and flattens them to a Parcel as two
 * strings and a long.
 */
package vc.com.guru.app.usecase.wallet.transaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Broker(
    val name: String,
    val socialName: String,
    val code: Long
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Broker> = BrokerCreator()
        private class BrokerCreator: Parcelable.Creator<Broker> {
            // Fields are read in the same order writeToParcel writes them, and the !! assertions
            // throw if either string comes back null.
            override fun createFromParcel(parcel: Parcel): Broker = Broker(
                name = parcel.readString()!!,
                socialName = parcel.readString()!!,
                code = parcel.readLong(),
            )
            override fun newArray(size: Int): Array<Broker?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(socialName)
        parcel.writeLong(code)
    }
}
