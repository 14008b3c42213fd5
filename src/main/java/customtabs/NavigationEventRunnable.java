/*
 * Captures a navigation event code and its extras so that run() can deliver them later to the
 * wrapper's callback. If that callback does not override onNavigationEvent, run() throws
 * NullPointerException.
 */
package customtabs;

import android.os.Bundle;

public class NavigationEventRunnable implements Runnable {
  public final CallbackWrapper callbackWrapper;
  public final Bundle extras;
  public final int navigationEvent;

  public NavigationEventRunnable(CallbackWrapper callbackWrapper, int navigationEvent, Bundle extras) {
    this.callbackWrapper = callbackWrapper;
    this.navigationEvent = navigationEvent;
    this.extras = extras;
  }

  @Override public void run() {
    callbackWrapper.callback.onNavigationEvent(navigationEvent, extras);
  }
}
