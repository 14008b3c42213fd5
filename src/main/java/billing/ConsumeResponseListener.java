package billing;

/**
 * Receives the outcome of a consume request along with the token that was consumed.
 */
public interface ConsumeResponseListener {

    /**
     * Called to notify that an attempt to consume a purchase has finished.
     */
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
