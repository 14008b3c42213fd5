package subscriptionui

/**
 * The premium screen's view-state mapper, handed to its presenter; the load ([RetryLoadAction]) builds the state
 * itself, so nothing is called on it.
 */
class SubscriptionPremiumViewStateMapper
