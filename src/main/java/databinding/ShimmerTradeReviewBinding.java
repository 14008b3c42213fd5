/*
 * Wraps the trade review placeholder, whose root is a ShimmerFrameLayout and whose children are
 * not bound, so container is both the only field and the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vc.com.guruapp.R;

/** Binding of layout/shimmer_trade_review: the trade review's loading placeholder. */
public final class ShimmerTradeReviewBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout container;

  private ShimmerTradeReviewBinding(@NonNull ShimmerFrameLayout container) {
    this.container = container;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return container;
  }

  @NonNull
  public static ShimmerTradeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root joins parent solely through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_trade_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTradeReviewBinding bind(@NonNull View rootView) {
    // Only casts; a root of another type throws ClassCastException.
    return new ShimmerTradeReviewBinding((ShimmerFrameLayout) rootView);
  }
}
