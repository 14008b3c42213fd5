/*
 * Bundles a numeric value with a user's custody so both can travel through a Parcel. The double is
 * written first and the nested custody second, and the creator must read them back in that same
 * order.
 */
package vc.com.guru.app.usecase.trade

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Balance (
    val value: Double,
    val userCustody: UserCustody
): Parcelable {
    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        userCustody.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = BalanceCreator()
    }

    private class BalanceCreator: Parcelable.Creator<Balance> {
        override fun createFromParcel(source: Parcel) =
            (Balance(source.readDouble(), UserCustody.CREATOR.createFromParcel(source)))
        override fun newArray(size: Int) = arrayOfNulls<Balance>(size)
    }
}
