/*
 * Inflates or wraps a placeholder layout whose only bound view is its LinearLayout root; inflate
 * creates the view tree and hands it to bind, which only casts it.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vc.com.guruapp.R;

/** Binding of layout/shimmer_order_history: the order rows' loading placeholder. */
public final class ShimmerOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  private ShimmerOrderHistoryBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShimmerOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without attaching the
    // view. The view is added by hand below only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOrderHistoryBinding bind(@NonNull View rootView) {
    return new ShimmerOrderHistoryBinding((LinearLayout) rootView);
  }
}
