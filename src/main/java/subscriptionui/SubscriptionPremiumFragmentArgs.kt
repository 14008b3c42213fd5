/*
 * Reads the premium screen's navigation argument from a Bundle, falling back to
 * SubscriptionKeyType.DEFAULT when the key is absent.
 */
package subscriptionui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType

data class SubscriptionPremiumFragmentArgs(
    val subscriptionType: SubscriptionKeyType = SubscriptionKeyType.DEFAULT
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionPremiumFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own argument type when it
            // unparcels.
            bundle.setClassLoader(SubscriptionPremiumFragmentArgs::class.java.classLoader)
            val subscriptionType: SubscriptionKeyType?
            if (bundle.containsKey("subscriptionType")) {
                // The check passes for any Parcelable or Serializable type, which includes enums
                // because every Java enum is Serializable. Otherwise the bundle can't carry the
                // value, and reading fails with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(SubscriptionKeyType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SubscriptionKeyType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SubscriptionKeyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected rather than replaced by the
                // default.
                subscriptionType = bundle.get("subscriptionType") as SubscriptionKeyType?
                if (subscriptionType == null) {
                    throw IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                subscriptionType = SubscriptionKeyType.DEFAULT
            }
            return SubscriptionPremiumFragmentArgs(subscriptionType)
        }
    }
}
