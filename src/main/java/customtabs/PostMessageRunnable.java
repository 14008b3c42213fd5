/*
 * Task that takes a post-message status, an origin, a result and extras; its run() only requires
 * the wrapper's callback to be non-null.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

public class PostMessageRunnable implements Runnable {
  public final CallbackWrapper wrapper;

  public PostMessageRunnable(
      CallbackWrapper callbackWrapper,
      int status,
      Uri originAsUri,
      boolean result,
      Bundle extras) {
    wrapper = callbackWrapper;
  }

  @Override public void run() {
    Objects.requireNonNull(wrapper.callback);
  }
}
