package billing;

/**
 * Receives setup results and disconnect notices for the billing service connection.
 */
public interface BillingClientStateListener {

    /**
     * Showed when setup to Google Play is finished, with billing response
     */
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Called to notify that connection to billing service has been lost.
     */
    void onBillingServiceDisconnected();
}
