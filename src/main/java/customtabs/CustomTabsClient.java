/*
 * Client for a bound Custom Tabs service. bindCustomTabsService starts the binding, and
 * CustomTabsServiceConnection later builds a client from the connected binder. newSession
 * registers a callback wrapper with that service and returns a session object that holds the
 * service, the wrapper and the component name.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

public class CustomTabsClient {
  public final a.b_2 service;
  public final ComponentName componentName;

  public CustomTabsClient(a.b_2 service, ComponentName componentName, Context applicationContext) {
    this.service = service;
    this.componentName = componentName;
  }

  public static boolean bindCustomTabsService(
      Context context, String packageName, CustomTabsServiceConnection serviceConnection) {
    // This must be set before binding, because onServiceConnected throws IllegalStateException
    // while it is still null.
    serviceConnection.applicationContext = context.getApplicationContext();
    Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
    // With a null or empty package name the intent stays implicit, so any app offering the action
    // may be bound.
    if (!TextUtils.isEmpty(packageName)) {
      intent.setPackage(packageName);
    }
    return context.bindService(intent, serviceConnection,
        Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
  }

  public AssetPackManagerProvider newSession(CustomTabsCallback callback) {
    AssetPackManagerProvider session = null;
    final CallbackWrapper wrapper = new CallbackWrapper(this, callback);
    try {
      // A false reply from the service and a RemoteException both give null instead of a session.
      if (!service.f(wrapper)) return null;
      session = new AssetPackManagerProvider(service, wrapper, componentName, null);
    } catch (RemoteException e) {
      return null;
    }
    return session;
  }
}
