/*
 * Reads the single required operationsForReview argument out of a navigation Bundle and wraps it.
 * It throws instead of returning an object with a missing value.
 */
package app.priredor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vc.com.guru.app.usecase.wallet.OperationsForReview

data class PrireDorFragmentArgs(
        val operationsForReview: OperationsForReview
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrireDorFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled into its own class.
            bundle.classLoader = PrireDorFragmentArgs::class.java.classLoader
            val __operationsForReview: OperationsForReview?
            if (bundle.containsKey("operationsForReview")) {
                // This test looks only at the declared type, not the stored value, so for a given
                // OperationsForReview class it always takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(OperationsForReview::class.java) || Serializable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
                    __operationsForReview = bundle["operationsForReview"] as OperationsForReview?
                } else {
                    throw UnsupportedOperationException(OperationsForReview::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected too, because the property is
                // non-null.
                if (__operationsForReview == null) {
                    throw IllegalArgumentException("Argument \"operationsForReview\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails here, since the argument has no fallback value.
                throw IllegalArgumentException("Required argument \"operationsForReview\" is missing and does not have an android:defaultValue")
            }
            return PrireDorFragmentArgs(__operationsForReview)
        }
    }
}
