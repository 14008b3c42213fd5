/*
 * Pairs a scroll view with the linear layout it scrolls. The constructor only stores both, and
 * getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView rootView;

  public final LinearLayout content;

  public NestedScrollBinding(NestedScrollView rootView, LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
