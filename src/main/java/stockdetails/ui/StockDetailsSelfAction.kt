/*
 * Navigation direction that reopens the stock details destination with a new StockDetailsData,
 * stored in the argument bundle under the key "data". Equality and hash depend only on data, so
 * two directions with equal data compare equal.
 */
package stockdetails.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guruapp.R

class StockDetailsSelfAction(
        val data: StockDetailsData
) : NavDirections {
    override fun getActionId() = R.id.action_stockDetailsFragment_self
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check uses the declared class, not the runtime instance, so StockDetailsData's
            // type fixes the branch taken. Parcelable wins if both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(StockDetailsData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockDetailsData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                        StockDetailsData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as StockDetailsSelfAction

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ActionStockDetailsFragmentSelf(data=$data)"
    }
}
