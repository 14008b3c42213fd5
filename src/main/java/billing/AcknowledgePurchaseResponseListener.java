/*
 * Callback that receives the BillingResult of a purchase acknowledgement.
 */
package billing;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
