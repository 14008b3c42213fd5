package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
  public Context applicationContext;

  /**
   * Final, so subclasses only receive the client through onCustomTabsServiceConnected, after the
   * context check.
   */
  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    if (applicationContext == null) {
      throw new IllegalStateException(
          "Custom Tabs Service connected before an applicationcontext has been provided.");
    }
    // Reads a static field of the service stub; the value itself is not used.
    int stubConstant = a.b_2.a_2.a_5;
    a.b_2 customTabsService;
    if (service == null) {
      // A null binder still produces a client, but its service is null.
      customTabsService = null;
    } else {
      // Use the local implementation when bound in-process, otherwise wrap the binder in a proxy.
      IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
      customTabsService = localInterface != null && localInterface instanceof a.b_2
          ? (a.b_2) localInterface
          : new a.b_2.a_2.a_3(service);
    }
    CustomTabsClient client = new CustomTabsClient(customTabsService, name, applicationContext){} ;
    onCustomTabsServiceConnected(name, client);
  }

  /**
   * Called on every connection with a new client wrapping that connection's service and component
   * name.
   */
  public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
