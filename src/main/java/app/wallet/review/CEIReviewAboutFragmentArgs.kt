/*
 * Rebuilds the required OperationsForReview navigation argument from a Bundle. fromBundle checks,
 * in order, that the key is present, that the type is Parcelable or Serializable, and that the
 * stored value is non-null, and throws on the first failure, so a returned instance always holds a
 * non-null value.
 */
package app.wallet.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import vc.com.guru.app.usecase.wallet.OperationsForReview
import java.io.Serializable

data class CEIReviewAboutFragmentArgs(
    val operationsForReview: OperationsForReview,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CEIReviewAboutFragmentArgs {
            // Sets the class loader before reading so the bundle can unmarshal the app's own
            // classes.
            bundle.setClassLoader(CEIReviewAboutFragmentArgs::class.java.classLoader)
          val __operationsForReview : OperationsForReview?
          if (bundle.containsKey("operationsForReview")) {
            if (Parcelable::class.java.isAssignableFrom(OperationsForReview::class.java) ||
                Serializable::class.java.isAssignableFrom(OperationsForReview::class.java)) {
              // The cast is to a nullable type so a stored null passes here and is rejected by the
              // check below with its own message.
              __operationsForReview = bundle.get("operationsForReview") as OperationsForReview?
            } else {
              throw UnsupportedOperationException(OperationsForReview::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__operationsForReview == null) {
              throw IllegalArgumentException("Argument \"operationsForReview\" is marked as non-null but was passed a null value.")
            }
          } else {
            // There is no default value, so a missing key fails instead of yielding an instance.
            throw IllegalArgumentException("Required argument \"operationsForReview\" is missing and does not have an android:defaultValue")
          }
            return CEIReviewAboutFragmentArgs(__operationsForReview)
        }
    }
}
