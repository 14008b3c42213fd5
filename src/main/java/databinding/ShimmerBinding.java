/*
 * Wraps a ShimmerFrameLayout that is itself the whole placeholder layout, so bind does no child
 * lookups and only casts the given view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import vc.com.guruapp.R;

/** Binding of layout/shimmer_section: the loading placeholder that a section shows while its content loads. */
public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Set to the same object as rootView, giving callers a public name for the root besides getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout rootLayout;

  private ShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shimmer_section, null, false));
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // No lookups or null check: a root of another type throws ClassCastException, and the bindings
    // shown in this package call this only after their own null check.
    return new ShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
