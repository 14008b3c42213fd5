/*
 * Task whose run() only requires the wrapper's callback to be non-null, throwing
 * NullPointerException if it is null.
 */
package customtabs;

import android.os.Bundle;

import java.util.Objects;

public class RelationRunnable implements Runnable {
  public final CallbackWrapper wrapper;

  public RelationRunnable(CallbackWrapper callbackWrapper, String action, Bundle extras) {
    wrapper = callbackWrapper;
  }

  @Override public void run() {
    Objects.requireNonNull(wrapper.callback);
  }
}
