/*
 * Reads the required tradeData argument for the trade review screen out of a navigation Bundle,
 * rejecting missing, null or unsupported values.
 */
package app.trade.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vc.com.guru.app.trade.simple.SimpleTrade

data class SimpleTradeReviewFragmentArgs(
    val tradeData: SimpleTrade,
) : NavArgs {

    companion object {
        @SuppressWarnings("unchecked")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleTradeReviewFragmentArgs {
            // The class loader is set first so Bundle.get can rebuild a Parcelable or Serializable
            // SimpleTrade defined in app code.
            bundle.setClassLoader(SimpleTradeReviewFragmentArgs::class.java.classLoader)
            val __tradeData: SimpleTrade?
            if (bundle.containsKey("tradeData")) {
                // The type check runs on the SimpleTrade class itself, not on the stored value. A
                // stored value of another type makes the cast throw ClassCastException, and a key
                // holding null reaches the null check below.
                if (Parcelable::class.java.isAssignableFrom(SimpleTrade::class.java) ||
                    Serializable::class.java.isAssignableFrom(SimpleTrade::class.java)
                ) {
                    __tradeData =
                        bundle.get("tradeData") as SimpleTrade?
                } else {
                    throw UnsupportedOperationException(SimpleTrade::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tradeData == null) {
                    throw IllegalArgumentException("Argument \"tradeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tradeData\" is missing and does not have an android:defaultValue")
            }
            return SimpleTradeReviewFragmentArgs(__tradeData)
        }
    }
}
