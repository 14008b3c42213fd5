/*
 * Plain holder of purchase-flow options: account id, a proration mode defaulting to 0, the
 * replaced SKU and its token, two flags and SKU details, with nested holders for SKU and token
 * extras.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class BillingFlowParams {
    public String accountId;
    public int    prorationMode = 0;
    public String oldSku;
    public String oldPurchaseToken;
    public boolean personalized, vrPurchaseFlow;
    public ArrayList<SkuDetails> skuDetailsList;

    public static class SkuParams {
        public ArrayList<SkuDetails> skuDetailsList;
        public String                sku;
        public int                   itemType = 0;
    }

    public static class ExtraParams {
        public String token;
        public int responseCode = 0;
    }
}
