/*
 * Base callback; onNavigationEvent throws NullPointerException unless a subclass overrides it.
 */
package customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
  public void onNavigationEvent(int navigationEvent, Bundle extras) {
    throw null;
  }
}
