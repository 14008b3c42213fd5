/*
 * Callable with two unrelated jobs picked by taskId: 0 probes the bound billing service after
 * connection and records its capabilities on the client, and 1 downloads a messaging image. The
 * probe walks API versions from 16 down to 3, first for subscriptions to set h and then for in-app
 * items to set i, and derives flags j to o from i. It sets a to 2 on success or clears a and f on
 * failure, then reports ok or subscriptionsNotSupported through the connection. The download
 * enforces a 1048576-byte limit and either returns a decoded Bitmap or throws IOException.
 */
package billing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.internal.firebase_messaging.zzl;
import com.google.android.gms.internal.firebase_messaging.zzt;
import com.google.android.gms.internal.play_billing.zza;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.concurrent.Callable;

import messaging.ImageDownloader;

import net.ConnectionHelper;

public final class BillingTask implements Callable<Object> {

  public final Object payload;
  public final int    taskId;

  public BillingTask(BillingServiceConnection payload) {
    this.taskId = 0;
    this.payload = payload;
  }

  public BillingTask(ImageDownloader payload) {
    this.taskId = 1;
    this.payload = payload;
  }

  @Override
  public Object call() throws Exception {
    switch (this.taskId) {
      // Runs for taskId 1.
      default: {
        ImageDownloader download = (ImageDownloader) this.payload;
        String str = String.valueOf(download.url);
        Log.i("FirebaseMessaging", "Starting download of: " + str);
        URLConnection connection = download.url.openConnection();
        ConnectionHelper.prepare(connection);
        // Rejects early by declared size; an unknown length of -1 passes, and the byte-count check
        // below still applies.
        if (connection.getContentLength() > 1048576)
          throw new IOException("Content-Length exceeds max size of 1048576");
        InputStream inputStream = ConnectionHelper.openStream(connection);
        byte[] bytes;
        try {
          download.stream = inputStream;
          bytes = zzl.zza(zzl.zzb(inputStream, 1048577L));
        } catch (Throwable throwable) {
          // On failure the stream is closed and the original throwable rethrown, and any close
          // error is handed to zzt.zza along with it.
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (Throwable closeError) {
              zzt.zza(throwable, closeError);
            }
          }
          throw throwable;
        }
        if (inputStream != null)
          inputStream.close();
        if (Log.isLoggable("FirebaseMessaging", 2)) {
          str = String.valueOf(download.url);
          Log.v("FirebaseMessaging", "Downloaded " + bytes.length + " bytes from " + str);
        }
        // Example: a 1048577-byte body with no declared length fails here.
        if (bytes.length > 1048576)
          throw new IOException("Image exceeds max size of 1048576");
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot decode, and that becomes an IOException.
        if (bitmap == null) {
          str = String.valueOf(download.url);
          throw new IOException("Failed to decode image: " + str);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
          str = String.valueOf(download.url);
          Log.d("FirebaseMessaging", "Successfully downloaded image: " + str);
        }
        return bitmap;
      }
      case 0:
        break;
    }
    BillingServiceConnection connection = (BillingServiceConnection) this.payload;
    // Waits for any current holder of the connection lock before probing the service.
    synchronized (connection.lock) {}

    // Starts at 3, so an exception before the first probe ends in subscriptionsNotSupported, which
    // also holds 3.
    int responseCode = 3;
    try {
      String str = connection.billingClient.e.getPackageName();
      int subsVersion = 16;
      while (true) {
        // Example: if versions 16 to 10 answer non-zero and 9 answers 0, the loop stops at 9 and h
        // becomes true; if no version answers 0, the version ends at 0 and h is false.
        if (subsVersion < 3) {
          subsVersion = 0;
          break;
        }
        responseCode = connection.billingClient.f.zzb(subsVersion, str, "subs");
        if (responseCode == 0)
          break;
        subsVersion--;
      }
      connection.billingClient.h = (subsVersion >= 3);

      if (subsVersion < 3)
        zza.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
      // If no version answers 0, i keeps its prior value and responseCode holds the answer for
      // version 3.
      for (int inappVersion = 16; inappVersion >= 3; inappVersion--) {
        responseCode = connection.billingClient.f.zzb(inappVersion, str, "inapp");
        if (responseCode == 0) {
          connection.billingClient.i = inappVersion;
          break;
        }
      }
      BillingClientImpl client = connection.billingClient;
      // Example: i = 14 sets m, l, k and j true and leaves n and o false.
      int apiVersion = client.i;
      boolean bool = true;
      client.o = (apiVersion >= 16);
      client.n = (apiVersion >= 15);
      client.m = (apiVersion >= 14);
      client.l = (apiVersion >= 10);
      client.k = (apiVersion >= 9);
      if (apiVersion < 6)
        bool = false;
      client.j = bool;

      if (apiVersion < 3)
        zza.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
      // Only the in-app probe's code decides success, since the subscription result has been
      // overwritten by then.
      if (responseCode == 0) {
        connection.billingClient.a = 2;
      } else {
        connection.billingClient.a = 0;
        connection.billingClient.f = null;
      }
    } catch (Exception exception) {
      // On exception the client is reset, but responseCode keeps whatever was last assigned, and
      // the final report follows that value.
      zza.zzk("BillingClient", "Exception while checking if billing is supported; try to reconnect");
      connection.billingClient.a = 0;
      connection.billingClient.f = null;
    }
    // Reported after the state above is set, so the listener sees a and f already updated.
    if (responseCode == 0) {
      connection.dispatchSetupResult(BillingResults.ok);
      return null;
    }
    connection.dispatchSetupResult(BillingResults.subscriptionsNotSupported);
    return null;
  }
}
