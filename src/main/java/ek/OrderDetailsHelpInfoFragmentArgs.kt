/*
 * Carries the OrderStatus navigation argument. toBundle stores it as a Serializable under
 * "orderStatus". fromBundle reads it back and throws if the key is missing, if OrderStatus is
 * neither Parcelable nor Serializable, or if the stored value is null.
 */
package ek

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import vc.com.guru.app.usecase.trade.data.OrderStatus
import java.io.Serializable

data class OrderDetailsHelpInfoFragmentArgs(
    val orderStatus: OrderStatus
) : NavArgs {

    /**
     * putSerializable accepts only Serializable values, so OrderStatus must implement it for this
     * to compile.
     */
    fun toBundle(): Bundle = Bundle().apply { putSerializable("orderStatus", orderStatus) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsHelpInfoFragmentArgs {
            // The class loader is set before reading so the bundle can resolve OrderStatus when it
            // restores the value.
            bundle.classLoader = OrderDetailsHelpInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderStatus")) {
                throw IllegalArgumentException("Required argument \"orderStatus\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(OrderStatus::class.java) && !Serializable::class.java.isAssignableFrom(
                        OrderStatus::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        OrderStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A null value passes this cast and is rejected below; a value of another type
                    // makes the cast throw ClassCastException.
                    val status = bundle["orderStatus"] as OrderStatus?
                    return if (status != null) {
                        OrderDetailsHelpInfoFragmentArgs(status)
                    } else {
                        throw IllegalArgumentException("Argument \"orderStatus\" is marked as non-null but was passed a null value.")
                    }
                }
            }
        }
    }

}
