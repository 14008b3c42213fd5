/*
 * Runs one deferred action chosen by the constructor's taskId, with actions spread across billing,
 * messaging and asset-pack code. For billing, cases 1 to 3 report serviceTimeout to the stored
 * listener, and case 0 resets the client and reports serviceTimeout as the setup result;
 * BillingServiceConnection passes a case-0 instance to the client's l method together with 30000L.
 * The other cases persist a PreferencesQueue, finish an intent request, sync installed asset packs
 * or mark stale pack folders. payload holds the object whose type matches the taskId, and run()
 * casts it back by that id.
 */
package billing;

import android.content.SharedPreferences;
import android.util.Log;

import callbacks.PackStorageListener;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import messaging.PreferencesQueue;
import messaging.ServiceBinding;

import packs.PackLocation;
import packs.PackService;
import packs.PackStateSync;
import packs.PackSyncCallbacks;

import tasks.ListenerEntry;
import tasks.PendingTask;

public final class BillingRunnable implements Runnable {

  /**
   * 0 setup timeout, 1 acknowledge, 2 history, 3 SKU details, 4 pack folders, 5 pack sync, 6
   * messaging, 7 preferences queue, 8 intent request.
   */
  public final int    taskId;
  public final Object payload;

  public BillingRunnable(AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener) {
    this.taskId = 1;
    this.payload = acknowledgePurchaseResponseListener;
  }

  public BillingRunnable(PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
    this.taskId = 2;
    this.payload = purchaseHistoryResponseListener;
  }

  public BillingRunnable(SkuDetailsResponseListener skuDetailsResponseListener) {
    this.taskId = 3;
    this.payload = skuDetailsResponseListener;
  }

  public BillingRunnable(FirebaseMessaging payload) {
    this.taskId = 6;
    this.payload = payload;
  }

  public BillingRunnable(BillingServiceConnection payload) {
    this.taskId = 0;
    this.payload = payload;
  }

  public BillingRunnable(PreferencesQueue payload) {
    this.taskId = 7;
    this.payload = payload;
  }

  public BillingRunnable(ServiceBinding.IntentRequest payload) {
    this.taskId = 8;
    this.payload = payload;
  }

  public BillingRunnable(PackStateSync payload) {
    this.taskId = 5;
    this.payload = payload;
  }

  public BillingRunnable(com.google.android.play.core.assetpacks.c_2 payload) {
    this.taskId = 4;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (this.taskId) {
      // Handles taskId 8, the only id set by a constructor that has no case of its own.
      default: {
        String action = ((ServiceBinding.IntentRequest)this.payload).intent.getAction();
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + action + " App may get closed.");
        ((ServiceBinding.IntentRequest)this.payload).complete();
        return;
      }
      case 7:
        // Locks the queue so that code which also locks it cannot change it while it is being
        // joined.
        synchronized (((PreferencesQueue)this.payload).queue) {
          SharedPreferences.Editor editor = ((PreferencesQueue)this.payload).preferences.edit();
          String str = ((PreferencesQueue)this.payload).queueName;
          StringBuilder stringBuilder = new StringBuilder();
          Iterator<String> iterator = ((PreferencesQueue)this.payload).queue.iterator();
          while (iterator.hasNext()) {
            String item = iterator.next();
            // Each item is followed by the separator, the last one included: items a and b with
            // separator ',' give 'a,b,'.
            stringBuilder.append(item).append(((PreferencesQueue)this.payload).itemSeparator);
          }
          // commit() writes before it returns, unlike apply().
          editor.putString(str, stringBuilder.toString()).commit();
          return;
        }
      case 6:
        // g() runs only when the g field's b() returns true.
        if (((FirebaseMessaging)this.payload).g.b())
          ((FirebaseMessaging)this.payload).g();
        return;
      case 5: {
        PackStateSync packStateSync = (PackStateSync) this.payload;
        PackService packService = packStateSync.serviceProvider.get();
        com.google.android.play.core.assetpacks.c_2 storage = packStateSync.storage;
        HashMap<String, Long> hashMap1 = new HashMap<>();
        HashMap<String, PackLocation> hashMap2 = new HashMap<>();
        // If the scan throws, the packs already found stay in the map and the sync goes ahead with
        // them.
        try {
          ArrayList<File> arrayList = (ArrayList<File>) storage.p();
          // Only names for which storage.g returns a non-null PackLocation are synced.
          for (File file : arrayList) {
            PackLocation packLocation = storage.g(file.getName());
            if (packLocation != null)
              hashMap2.put(file.getName(), packLocation);
          }
        } catch (IOException exception) {
          com.google.android.play.core.assetpacks.c_2.c.a(6, "Could not process directory while scanning installed packs: %s", new Object[] { exception });
        }
        // Each kept name maps to the number storage.m returns for it.
        for (String str : hashMap2.keySet())
          hashMap1.put(str, Long.valueOf(storage.m(str)));
        PendingTask pendingTask = packService.syncInstalledPacks(hashMap1);
        Executor executor = packStateSync.executorProvider.get();
        PackStorageListener storageListener = new PackStorageListener(packStateSync.storage);
        // Listeners are added one at a time with a flushListeners call after each, and each gets
        // an executor fetched fresh from the provider.
        pendingTask.listeners.add(new ListenerEntry<>(executor, storageListener));
        pendingTask.flushListeners();
        Executor executor1 = packStateSync.executorProvider.get();
        pendingTask.listeners.add(new ListenerEntry<>(executor1, PackSyncCallbacks.resultListener));
        pendingTask.flushListeners();
        return;
      }
      case 4: {
        com.google.android.play.core.assetpacks.c_2 packStorage = (com.google.android.play.core.assetpacks.c_2)this.payload;
        for (File file : (ArrayList<File>) packStorage.p()) {
          // Entries for which listFiles returns null, such as plain files, are skipped.
          if (file.listFiles() != null) {
            com.google.android.play.core.assetpacks.c_2.c(file);
            long l = com.google.android.play.core.assetpacks.c_2.e(file);
            // When e's value for the folder differs from b.a(), a stale.tmp marker is created in
            // the subfolder named by that value, so value 5 gives folder/5/stale.tmp; an existing
            // marker is left as it is, and a failed write is only logged.
            if (packStorage.b.a() != l) {
              File file1 = new File(new File(file, String.valueOf(l)), "stale.tmp");
              try {
                file1.createNewFile();
              } catch (IOException iOException) {
                com.google.android.play.core.assetpacks.c_2.c.a(6, "Could not write staleness marker.", new Object[0]);
              }
            }
            for (File file1 : file.listFiles())
              com.google.android.play.core.assetpacks.c_2.c(file1);
          }
        }
        return;
      }
      // Timeout paths pass serviceTimeout with a null list.
      case 3:
        ((SkuDetailsResponseListener)this.payload).onSkuDetailsResponse(BillingResults.serviceTimeout, null);
        return;
      case 2:
        ((PurchaseHistoryResponseListener)this.payload).onPurchaseHistoryResponse(BillingResults.serviceTimeout, null);
        return;
      case 1:
        ((AcknowledgePurchaseResponseListener)this.payload).onAcknowledgePurchaseResponse(BillingResults.serviceTimeout);
        return;
      // Falls out of the switch to the setup-timeout handling below: the client's a and f are
      // cleared before the listener hears serviceTimeout, the same reset onServiceDisconnected
      // performs.
      case 0:
        break;
    }
    ((BillingServiceConnection)this.payload).billingClient.a = 0;
    ((BillingServiceConnection)this.payload).billingClient.f = null;
    ((BillingServiceConnection)this.payload).dispatchSetupResult(BillingResults.serviceTimeout);
  }
}
