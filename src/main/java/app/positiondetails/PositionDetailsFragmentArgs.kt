/*
 * Rebuilds the required position details argument from a navigation Bundle. fromBundle sets the
 * class loader, checks that the "ticker" key exists and that Ticker can live in a bundle, then
 * returns the args or throws.
 */
package app.positiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vc.com.guru.app.usecase.stock.Ticker

data class PositionDetailsFragmentArgs(
   val ticker: Ticker
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PositionDetailsFragmentArgs {
            // The class loader has to be set before reading a custom Parcelable, or unparceling
            // Ticker can fail.
            bundle.classLoader = PositionDetailsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("ticker")) {
                if (!Parcelable::class.java.isAssignableFrom(Ticker::class.java) && !Serializable::class.java.isAssignableFrom(Ticker::class.java)) {
                    throw UnsupportedOperationException(
                        "${Ticker::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum.")
                }
                val tickerInput = bundle.get("ticker") as Ticker?
                if (tickerInput == null) {
                    // A key that is present but holds a null value is rejected, because ticker is
                    // non-null. It fails with a different message than a missing key.
                    throw IllegalArgumentException("Argument \"ticker\" is marked as non-null but was passed a null value.")
                } else {
                    return PositionDetailsFragmentArgs(tickerInput)
                }
            }
            throw IllegalArgumentException(
                "Required argument \"ticker\" is missing and does not have an android:defaultValue"
            )
        }
    }
}
