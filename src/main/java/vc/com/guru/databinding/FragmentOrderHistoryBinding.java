/*
 * Turns the order-history layout into a typed object holding its seven required child views.
 * inflate builds the view tree from R.layout.fragment_order_history and passes the root to bind.
 * bind looks the children up in a fixed order and hands the included shimmer block to
 * ShimmerOrderHistoryBinding. It builds the object only after every lookup succeeds, so no public
 * field of an existing instance is ever null.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import vc.com.guru.design.component.failureview.FailureView;
import vc.com.guru.design.component.segmentcontrol.SegmentControl;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/fragment_order_history: top bar, title, filter, and the list, placeholder and failure under pull to refresh. */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TypographyText topLayoutContainer;

  @NonNull
  public final SegmentControl filter;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final ShimmerOrderHistoryBinding shimmer;

  @NonNull
  public final FailureView failureState;

  private FragmentOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TypographyText topLayoutContainer, @NonNull SegmentControl filter, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull RecyclerView history, @NonNull ShimmerOrderHistoryBinding shimmer, @NonNull FailureView failureState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topLayoutContainer = topLayoutContainer;
    this.filter = filter;
    this.swipeToRefresh = swipeToRefresh;
    this.history = history;
    this.shimmer = shimmer;
    this.failureState = failureState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout rather than the parent. The
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    // Attaching by hand keeps the new root available for bind. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // The order is toolbar, topLayoutContainer, filter, swipeToRefresh, history, shimmer, then
    // failureState.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.topLayoutContainer;
      TypographyText topLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutContainer == null) {
        break missingId;
      }
      id = R.id.filter;
      SegmentControl filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }
      id = R.id.history;
      RecyclerView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The shimmer child is an included layout with its own binding. If that bind throws, the
      // exception passes straight out of this method.
      ShimmerOrderHistoryBinding shimmer = ShimmerOrderHistoryBinding.bind(shimmerView);
      id = R.id.failureState;
      FailureView failureState = ViewBindings.findChildViewById(rootView, id);
      if (failureState == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new FragmentOrderHistoryBinding((LinearLayout) rootView, toolbar, topLayoutContainer, filter, swipeToRefresh,
          history, shimmer, failureState);
    }
    // Reached only through a break. getResourceName gives the package-qualified name of the
    // missing id, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
