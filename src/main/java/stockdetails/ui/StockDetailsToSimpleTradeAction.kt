/*
 * Navigation direction from stock details to the simple trade screen, carrying one
 * SimpleTradeObject in the argument bundle under the key "simpleTradeObject". getArguments builds
 * a new Bundle on each call. equals, hashCode and toString all depend only on that object.
 */
package stockdetails.ui

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import vc.com.guru.app.stockdetails.SimpleTradeObject
import vc.com.guruapp.R

class StockDetailsToSimpleTradeAction(
        val simpleTradeObject: SimpleTradeObject
) : NavDirections {
    override fun getActionId() = R.id.action_stockDetailsFragment_to_simpleStockTradeFragment
    override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable. The test inspects the declared class rather than the instance.
            if (Parcelable::class.java.isAssignableFrom(SimpleTradeObject::class.java)) {
                result.putParcelable("simpleTradeObject", this.simpleTradeObject as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleTradeObject::class.java)) {
                result.putSerializable("simpleTradeObject", this.simpleTradeObject as Serializable)
            } else {
                // If neither interface applies, no bundle is returned and the caller gets this
                // exception.
                throw UnsupportedOperationException(
                        SimpleTradeObject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of a subclass never equals this one, because the classes must match exactly.
        if (other?.javaClass != javaClass) return false

        other as StockDetailsToSimpleTradeAction

        if (simpleTradeObject != other.simpleTradeObject) return false

        return true
    }

    override fun hashCode(): Int {
        return simpleTradeObject.hashCode()
    }

    override fun toString(): String {
        return "ActionStockDetailsFragmentToSimpleStockTradeFragment(simpleTradeObject=$simpleTradeObject)"
    }
}
