/*
 * Screen state for the premium subscription view, wrapping one view entity.
 */
package subscriptionui

import app.guru.ui.PremiumSubscriptionViewEntity

data class SubscriptionPremiumViewState(
    val premiumSubscription: PremiumSubscriptionViewEntity
)
