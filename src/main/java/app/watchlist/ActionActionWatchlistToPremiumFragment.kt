/*
 * Describes the navigation from the watchlist to the premium screen, with its subscription type as
 * the only argument.
 */
package app.watchlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType
import vc.com.guruapp.R
import java.io.Serializable

data class ActionActionWatchlistToPremiumFragment(
    val subscriptionType: SubscriptionKeyType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_action_watchlist_to_premiumFragment
    override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs on the declared class when the bundle is built, so a type that
            // is neither Parcelable nor Serializable fails with an exception only when a
            // navigation asks for its arguments. Either way the value is stored under the key
            // "subscriptionType".
            if (Parcelable::class.java.isAssignableFrom(SubscriptionKeyType::class.java)) {
                result.putParcelable("subscriptionType", subscriptionType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SubscriptionKeyType::class.java)) {
                result.putSerializable("subscriptionType", subscriptionType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SubscriptionKeyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
