/*
 * Runs one billing request chosen by the constructor used: a paged purchase-history lookup, a
 * purchase acknowledgement, a purchase consumption, or a SKU call whose result is returned. Each
 * constructor stores a fixed taskId with a payload and a listener, and call() casts both back by
 * that id, so the pairing set in a constructor must match its switch branch. The three
 * listener-based tasks report through their listener and return null, and failure to reach the
 * service is reported as BillingResults.serviceDisconnected. Every request goes through the
 * client's f field, which BillingServiceConnection sets when the service binds and clears on
 * disconnect.
 */
package billing;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;

import util.ValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class BillingCallable implements Callable<Object> {

  /**
   * Selects the branch in call(): 0 history, 1 acknowledge, 2 consume, 3 the SKU request handled
   * by the default branch.
   */
  public final int               taskId;
  public final BillingClientImpl client;
  public final Object            payload;
  public final Object            listener;

  /**
   * The fields are swapped here: the SKU type goes into payload and the SkuDetails into listener,
   * and the default branch reads them back that way.
   */
  public BillingCallable(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
    this.taskId = 3;
    this.client = client;
    this.payload = skuType;
    this.listener = skuDetails;
  }

  public BillingCallable(BillingClientImpl client, String itemType, PurchaseHistoryResponseListener listener) {
    this.taskId = 0;
    this.client = client;
    this.payload = itemType;
    this.listener = listener;
  }

  public BillingCallable(BillingClientImpl client, AcknowledgeRequest params, AcknowledgePurchaseResponseListener listener) {
    this.taskId = 1;
    this.client = client;
    this.payload = params;
    this.listener = listener;
  }

  public BillingCallable(BillingClientImpl client, ConsumeRequest consumeRequest, ConsumeResponseListener listener) {
    this.taskId = 2;
    this.client = client;
    this.payload = consumeRequest;
    this.listener = listener;
  }

  @Override
  public final Object call() throws RemoteException {
    switch (this.taskId) {
      case 0: {
        String itemType = (String) this.payload;
        zza.zzj("BillingClient", "Querying purchase history, item type: " + itemType);
        ArrayList<PurchaseHistoryRecord> records = new ArrayList<>();
        // Built once and reused for every page request.
        Bundle extraParams = zza.zzf(this.client.k, this.client.p, this.client.b);
        // Null for the first page; afterwards it holds the token from the previous page, and that
        // token drives the paging.
        String continuationToken = null;
        ValuePair outcome;
        while (true) {
          // Checked before every page; j is set in BillingTask only when the supported in-app
          // version is 6 or more, and otherwise no request is made.
          if (!this.client.j) {
            zza.zzk("BillingClient", "getPurchaseHistory is not supported on current device");
            outcome = new ValuePair<>(BillingResults.featureNotSupportedAlt3, null);
            break;
          }
          Bundle historyBundle;
          try {
            // A RemoteException on any page ends the query with serviceDisconnected and drops the
            // records gathered from earlier pages.
            historyBundle = this.client.f.zzh(6, this.client.e.getPackageName(),
                                              itemType, continuationToken, extraParams);
          } catch (RemoteException remoteException) {
            zza.zzk("BillingClient", "Got exception trying to get purchase history: " + remoteException + "; try to reconnect");
            outcome = new ValuePair<>(BillingResults.serviceDisconnected, null);
            break;
          }
          BillingResult result = ResponseParser.checkResponse(historyBundle, "BillingClient", "getPurchaseHistory()");
          // This compares references, so success is recognised only when checkResponse hands back
          // the shared BillingResults.ok instance; any other result ends the query with a null
          // list.
          if (result != BillingResults.ok) {
            outcome = new ValuePair<>(result, null);
            break;
          }
          ArrayList<String> skuList = historyBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
          ArrayList<String> purchaseDataList = historyBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
          ArrayList<String> signatureList = historyBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

          // The three lists are read as parallel: entry index of each describes one purchase, and
          // the size of purchaseDataList sets the count.
          for (int index = 0; index < purchaseDataList.size(); index++) {
            String purchaseData = purchaseDataList.get(index);
            String signature = signatureList.get(index);
            String sku = skuList.get(index);
            zza.zzj("BillingClient", "Purchase record found for sku : " + sku);
            PurchaseHistoryRecord purchaseHistoryRecord;
            try {
              purchaseHistoryRecord = new PurchaseHistoryRecord(purchaseData, signature);
            } catch (JSONException jSONException) {
              zza.zzk("BillingClient", "Got an exception trying to decode the purchase: " + jSONException);
              // One undecodable record fails the whole query: the listener gets error with a null
              // list, and nothing gathered so far is passed on.
              outcome = new ValuePair<>(BillingResults.error, null);
              ((PurchaseHistoryResponseListener)this.listener).onPurchaseHistoryResponse((BillingResult) outcome.first, (List) outcome.second);
              return null;
            }
            // A record with an empty or null token is still kept after the warning.
            if (TextUtils.isEmpty(purchaseHistoryRecord.getPurchaseToken()))
              zza.zzk("BillingClient", "BUG: empty/null token!");
            records.add(purchaseHistoryRecord);
          }
          continuationToken = historyBundle.getString("INAPP_CONTINUATION_TOKEN");
          zza.zzj("BillingClient", "Continuation token: " + continuationToken);
          // Example: page one holds 2 records and a non-empty token, and page two holds 1 record
          // and no token; the loop makes two requests and reports ok with 3 records.
          if (TextUtils.isEmpty(continuationToken)) {
            outcome = new ValuePair<>(BillingResults.ok, records);
            break;
          }
        }
        ((PurchaseHistoryResponseListener)this.listener).onPurchaseHistoryResponse((BillingResult) outcome.first, (List) outcome.second);
        return null;
      }
      case 1: {
        AcknowledgeRequest params = (AcknowledgeRequest) this.payload;
        AcknowledgePurchaseResponseListener ackListener = (AcknowledgePurchaseResponseListener) this.listener;
        Bundle bundle;
        try {
          // Any exception here, not only RemoteException, is reported as serviceDisconnected.
          bundle = this.client.f.zzd(9, this.client.e.getPackageName(), params.purchaseToken,
                                     zza.zzb(params, this.client.b));
        } catch (Exception exception) {
          zza.zzk("BillingClient", "Error acknowledge purchase; ex: " + exception);
          ackListener.onAcknowledgePurchaseResponse(BillingResults.serviceDisconnected);
          return null;
        }
        int responseCode = zza.zza(bundle, "BillingClient");
        zza.zzh(bundle, "BillingClient");
        // This path builds a fresh result object, so a listener that compares against
        // BillingResults.ok by reference will not match it.
        BillingResult billingResult = new BillingResult();
        billingResult.a = responseCode;
        ackListener.onAcknowledgePurchaseResponse(billingResult);
        return null;
      }
      case 2: {
        ConsumeRequest consumeRequest = (ConsumeRequest) this.payload;
        ConsumeResponseListener consumeListener = (ConsumeResponseListener) this.listener;
        String purchaseToken = consumeRequest.purchaseToken;
        try {
          zza.zzj("BillingClient", "Consuming purchase with token: " + purchaseToken);
          int responseCode;
          // k is true when BillingTask found in-app version 9 or later; the bundle form is then
          // used and the code is read from RESPONSE_CODE, while otherwise the call made at version
          // 3 returns the code directly.
          if (this.client.k) {
            Bundle bundle = this.client.f.zze(9, this.client.e.getPackageName(), purchaseToken,
                                              zza.zzc(consumeRequest, this.client.k, this.client.b));
            responseCode = bundle.getInt("RESPONSE_CODE");
            zza.zzh(bundle, "BillingClient");
          } else {
            responseCode = this.client.f.zza(3, this.client.e.getPackageName(), purchaseToken);
          }
          BillingResult billingResult = new BillingResult();
          billingResult.a = responseCode;
          // Both branches call the listener with the same result and token and differ only in the
          // message.
          if (responseCode == 0) {
            zza.zzj("BillingClient", "Successfully consumed purchase.");
            consumeListener.onConsumeResponse(billingResult, purchaseToken);
          } else {
            zza.zzk("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
            consumeListener.onConsumeResponse(billingResult, purchaseToken);
          }
        } catch (Exception exception) {
          // An exception from either call path reports serviceDisconnected together with the
          // original token.
          zza.zzk("BillingClient", "Error consuming purchase; ex: " + exception);
          consumeListener.onConsumeResponse(BillingResults.serviceDisconnected, purchaseToken);
        }
        return null;
      }
      default:
        // The SKU task returns the raw call result to its caller instead of notifying a listener,
        // passing version 3, the SkuDetails' c() value and the type string.
        return this.client.f.zzf(3, this.client.e.getPackageName(), ((SkuDetails)this.listener).c(), (String)this.payload, null);
    }
  }
}
