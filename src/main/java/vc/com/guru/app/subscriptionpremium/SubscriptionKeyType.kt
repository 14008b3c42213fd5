/*
 * Maps each premium-offer source to the pair of remote-config key strings its offer screen and
 * thank-you sheet read; the entries differ only in those two constants.
 */
package vc.com.guru.app.subscriptionpremium

/**
 * What led to the premium offer: the plain offer, or a period of the portfolio's profitability chart. Each names the
 * remote-config keys of its screen texts ([keyContent]) and of the thank-you sheet after a purchase
 * ([keyAcknowledgmentContent]), named as the tip jar names its own ("tipsContent", "tipsAcknowledgmentContent").
 */
enum class SubscriptionKeyType(val keyContent: String, val keyAcknowledgmentContent: String) {
    DEFAULT("premiumContent", "premiumAcknowledgmentContent"),
    BRASATOR("brasatorContent", "brasatorAcknowledgmentContent")
}
