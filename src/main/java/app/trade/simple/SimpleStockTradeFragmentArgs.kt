/*
 * Reads the quantity screen's single required argument back out of a Bundle. fromBundle accepts
 * the value only if SimpleTradeObject is a Parcelable or Serializable type. It fails with an
 * exception instead of returning a partial result when the argument is missing or null.
 */
package app.trade.simple

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vc.com.guru.app.stockdetails.SimpleTradeObject

data class SimpleStockTradeFragmentArgs(
    val simpleTradeObject: SimpleTradeObject
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleStockTradeFragmentArgs {
            // Setting this class's loader lets the bundle find the argument's class when it
            // unparcels the stored object.
            bundle.setClassLoader(SimpleStockTradeFragmentArgs::class.java.classLoader)
            val __simpleTradeObject : SimpleTradeObject?
            if (bundle.containsKey("simpleTradeObject")) {
                // This checks the declared type, not the stored value. A type that implements
                // neither interface throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(SimpleTradeObject::class.java) ||
                        Serializable::class.java.isAssignableFrom(SimpleTradeObject::class.java)) {
                    __simpleTradeObject = bundle.get("simpleTradeObject") as SimpleTradeObject?
                } else {
                    throw UnsupportedOperationException(SimpleTradeObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__simpleTradeObject == null) {
                    throw IllegalArgumentException("Argument \"simpleTradeObject\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"simpleTradeObject\" is missing and does not have an android:defaultValue")
            }
            return SimpleStockTradeFragmentArgs(__simpleTradeObject)
        }
    }
}
