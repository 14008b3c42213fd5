/*
 * Wraps the trade-completion layout, a FrameLayout holding one required SuccessComponent named
 * completeCard. bind fails fast if that child is missing.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.success.SuccessComponent;
import vc.com.guruapp.R;

/** Binding of layout/fragment_simple_trade_complete: the order's sending steps. */
public final class FragmentSimpleTradeCompleteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuccessComponent completeCard;

  private FragmentSimpleTradeCompleteBinding(@NonNull FrameLayout rootView, @NonNull SuccessComponent completeCard) {
    this.rootView = rootView;
    this.completeCard = completeCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTradeCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent.
    View root = inflater.inflate(R.layout.fragment_simple_trade_complete, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTradeCompleteBinding bind(@NonNull View rootView) {
    // id is kept in a local so the same value serves the lookup and the error message.
    int id = R.id.completeCard;
    SuccessComponent completeCard = ViewBindings.findChildViewById(rootView, id);
    if (completeCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any root other than a FrameLayout makes this cast throw.
    return new FragmentSimpleTradeCompleteBinding((FrameLayout) rootView, completeCard);
  }
}
