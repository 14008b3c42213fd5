package app.suitability

/**
 * One-shot events of the suitability flow for its host activity.
 */
sealed class SuitabilityEvent {
    /**
     * The answers were sent; the host closes and hands on the broker-account link.
     */
    object Start : SuitabilityEvent()
}
