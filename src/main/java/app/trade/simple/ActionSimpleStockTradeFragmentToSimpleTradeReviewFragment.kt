/*
 * Describes the navigation from the quantity screen to the review screen, carrying one
 * SimpleTrade. getArguments writes it under the "tradeData" key, as a Parcelable if SimpleTrade
 * implements that interface, otherwise as a Serializable. If it implements neither, getArguments
 * throws UnsupportedOperationException.
 */
package app.trade.simple

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vc.com.guru.app.trade.simple.SimpleTrade
import vc.com.guruapp.R

data class ActionSimpleStockTradeFragmentToSimpleTradeReviewFragment(
    val tradeData: SimpleTrade
) : NavDirections {
    /**
     * The destination and transition come from this navigation action id. The action must exist in
     * the app's navigation graph for navigation to succeed.
     */
    override fun getActionId(): Int = R.id.action_simpleStockTradeFragment_to_simpleTradeReviewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SimpleTrade::class.java)) {
                result.putParcelable("tradeData", this.tradeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SimpleTrade::class.java)) {
                result.putSerializable("tradeData", this.tradeData as Serializable)
            } else {
                throw UnsupportedOperationException(SimpleTrade::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
