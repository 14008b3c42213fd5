/*
 * Pairs the caller's CustomTabsCallback with a Handler on the main looper; newSession registers
 * this wrapper with the service.
 */
package customtabs;

import android.os.Handler;
import android.os.Looper;

public class CallbackWrapper extends a.a_2.a_3 {
  public final CustomTabsCallback callback;
  public Handler handler = new Handler(Looper.getMainLooper());

  public CallbackWrapper(CustomTabsClient client, CustomTabsCallback callback) {
    super();
    this.callback = callback;
  }
}
