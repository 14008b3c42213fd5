/*
 * Holds one bank account as a Parcelable with hand-written parceling: writeToParcel and
 * createFromParcel must keep the same order, nine strings followed by one int flag. If a field is
 * added or moved on only one side, every value read after it shifts. @Keep keeps the class from
 * being removed or renamed by code shrinking.
 */
package vc.com.guru.app.bankaccount.balance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccount(
    val id: String,
    val bankAccountId: String,
    val bankName: String,
    val customerCode: String,
    val bankCode: String,
    val agencyNumber: String,
    val accountType: String,
    val accountNumber: String,
    val accountDigit: String,
    val isMainAccount: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(bankAccountId)
        out.writeString(bankName)
        out.writeString(customerCode)
        out.writeString(bankCode)
        out.writeString(agencyNumber)
        out.writeString(accountType)
        out.writeString(accountNumber)
        out.writeString(accountDigit)
        // A Parcel has no boolean here, so the flag is written as 1 or 0, and readInt() != 0 turns
        // it back into a Boolean.
        out.writeInt(if (isMainAccount) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            // Each readString is asserted non-null with !!. This holds for data from
            // writeToParcel, which only writes non-null properties. A null in the parcel would
            // throw NullPointerException.
            return BankAccount(
                id = parcel.readString()!!,
                bankAccountId = parcel.readString()!!,
                bankName = parcel.readString()!!,
                customerCode = parcel.readString()!!,
                bankCode = parcel.readString()!!,
                agencyNumber = parcel.readString()!!,
                accountType = parcel.readString()!!,
                accountNumber = parcel.readString()!!,
                accountDigit = parcel.readString()!!,
                isMainAccount = parcel.readInt() != 0
            )
        }
        /**
         * Required by Parcelable.Creator. It returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<BankAccount?> = arrayOfNulls(size)
    }

}
