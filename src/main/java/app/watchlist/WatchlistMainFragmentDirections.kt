/*
 * Builds the watchlist's action that leads to the premium screen.
 */
package app.watchlist

import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType

/** The watchlist screen's navigation actions. */
object WatchlistMainFragmentDirections {
    /**
     * The subscription type is passed on as the action's argument.
     */
    fun actionWatchlistToPremiumFragment(subscriptionType: SubscriptionKeyType) = ActionActionWatchlistToPremiumFragment(subscriptionType)
}
