package vc.com.guru.app.subscriptionpremium

/** What led to the premium offer: the plain offer, or a period of the portfolio's profitability chart. */
enum class SubscriptionKeyType {
    DEFAULT,
    BRASATOR
}
