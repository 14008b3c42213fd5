/*
 * Carries a list of Operation values across a Parcel as a length prefix followed by each
 * operation's data in list order. Writing and reading share that layout, so the creator rebuilds
 * the list by reading the count and then calling Operation.CREATOR that many times.
 */
package vc.com.guru.app.usecase.wallet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OperationsForReview(
    val listOperations: List<Operation>
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OperationsForReview> = OperationsForReviewCreator()
        private class OperationsForReviewCreator: Parcelable.Creator<OperationsForReview> {
            override fun createFromParcel(parcel: Parcel): OperationsForReview {
                // A count of zero yields an empty list, and the count also presizes the ArrayList.
                val size = parcel.readInt()
                return OperationsForReview(
                    listOperations = ArrayList<Operation>(size).apply {
                        repeat(size) { add(Operation.CREATOR.createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<OperationsForReview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val listOperations = listOperations

        parcel.writeInt(listOperations.size)
        listOperations.forEach { it.writeToParcel(parcel, flags) }
    }
}
