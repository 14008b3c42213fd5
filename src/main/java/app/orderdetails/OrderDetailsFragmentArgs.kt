/*
 * Carries the order details screen's two required String arguments, ticker and orderId, into and
 * out of a Bundle. Each is stored under a key with the same name, so toBundle and fromBundle must
 * keep those keys in step.
 */
package app.orderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(val ticker: String, val orderId: String) :
    NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("ticker", ticker)
        putString("orderId", orderId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
            bundle.setClassLoader(OrderDetailsFragmentArgs::class.java.classLoader)
            // Each argument is checked twice. A missing key and a key holding null both throw
            // IllegalArgumentException, so the result never holds a null ticker or order id.
            if (!bundle.containsKey("ticker")) {
                throw IllegalArgumentException("Required argument \"ticker\" is missing and does not have an android:defaultValue")
            }
            val ticker = bundle.getString("ticker")
            if (ticker == null) {
                throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getString("orderId")
            if (orderId == null) {
                throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            }
            return OrderDetailsFragmentArgs(ticker, orderId)
        }
    }
}
