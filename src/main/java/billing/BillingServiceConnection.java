/*
 * Bridges Android service binding to the billing client. On connect it stores f, derived from the
 * bound service, on the client and submits a BillingTask probe through the client's l method with
 * a timeout BillingRunnable and 30000L; when l returns null, the result of the client's k() is
 * reported at once. On disconnect it clears f and a and tells the listener. Every read of listener
 * happens under lock.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.gms.internal.play_billing.zza;
import com.google.android.gms.internal.play_billing.zzc;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl billingClient;
    public final Object lock;

    public BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener billingClientStateListener) {
        this.billingClient = client;
        this.lock = new Object();
        this.listener = billingClientStateListener;
    }

    public final void dispatchSetupResult(BillingResult billingResult) {
        synchronized (this.lock) {
            if (this.listener != null)
                this.listener.onBillingSetupFinished(billingResult);
            return;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        zza.zzj("BillingClient", "Billing service connected.");
        this.billingClient.f = zzc.zzn(service);
        if (this.billingClient.l(new BillingTask(this), 30000L, new BillingRunnable(this), this.billingClient.i()) == null) {
            BillingResult result = this.billingClient.k();
            dispatchSetupResult(result);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        zza.zzk("BillingClient", "Billing service disconnected.");
        // Client state is cleared before the listener runs, so the listener already sees a and f
        // reset.
        this.billingClient.f = null;
        this.billingClient.a = 0;
        synchronized (this.lock) {
            if (this.listener != null) {
                this.listener.onBillingServiceDisconnected();
                return;
            }
            return;
        }
    }
}
