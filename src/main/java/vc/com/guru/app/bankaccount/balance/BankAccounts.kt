/*
 * Wraps a list of accounts as a Parcelable. It writes the count and then each BankAccount inline,
 * and reads them back in the same order. For two accounts that is the int 2 followed by two runs
 * of nine strings and an int. An empty list writes only 0 and reads back as an empty list.
 */
package vc.com.guru.app.bankaccount.balance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BankAccounts(
    val accounts: List<BankAccount>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<BankAccounts> {
        override fun createFromParcel(parcel: Parcel): BankAccounts {
            val size = parcel.readInt()
            // The list is presized to the count read from the parcel, so it matches what
            // writeToParcel wrote.
            val items = ArrayList<BankAccount>(size)
            repeat(size) {
                items.add(BankAccount.createFromParcel(parcel))
            }
            return BankAccounts(items)
        }

        override fun newArray(size: Int): Array<BankAccounts?> = arrayOfNulls(size)
    }
}
