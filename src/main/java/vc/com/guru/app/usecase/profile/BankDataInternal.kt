/*
 * Carries seven bank account strings as a BankAccount2 that can cross Parcel boundaries:
 * writeToParcel writes the fields in declaration order and CREATOR reads them back in that same
 * order.
 */
package vc.com.guru.app.usecase.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.form.BankAccount2

@Keep
data class BankDataInternal(
    override val id: String,
    override val bank: String,
    override val bankCode: String,
    override val accountType: String,
    override val agencyNumber: String,
    override val accountNumber: String,
    override val accountDigit: String
) : BankAccount2, Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so swapping two writes here would swap those values on
     * restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bank)
        parcel.writeString(bankCode)
        parcel.writeString(accountType)
        parcel.writeString(agencyNumber)
        parcel.writeString(accountNumber)
        parcel.writeString(accountDigit)
    }


    companion object CREATOR : Parcelable.Creator<BankDataInternal> {
        override fun createFromParcel(parcel: Parcel): BankDataInternal {
            // Each readString result is asserted non-null with !!, so a Parcel holding null at any
            // position throws.
            return BankDataInternal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BankDataInternal?> {
            return arrayOfNulls(size)
        }
    }
}
