package premium.brasator

import app.paywall.PurchaseManager

/**
 * Wraps the purchase manager used to check the brasator filter purchase.
 */
class QonversionSubscription(
    val premiumQonversion: PurchaseManager,
)
