/*
 * View binding for the bank card layout. inflate builds the view and hands it to bind. bind first
 * checks that all seven child IDs exist, then wraps the root, the two text views and the five
 * included rows, each row bound through SharedLayoutBinding.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.SharedLayoutBinding;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * Binding of layout/bank_card: the deposit account's title and transfer note over its five copyable rows.
 */
public final class BankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypographyText accountLabel;

  @NonNull
  public final TypographyText accountValue;

  @NonNull
  public final SharedLayoutBinding first;

  @NonNull
  public final SharedLayoutBinding second;

  @NonNull
  public final SharedLayoutBinding third;

  @NonNull
  public final SharedLayoutBinding fourth;

  @NonNull
  public final SharedLayoutBinding fifth;

  private BankCardBinding(@NonNull LinearLayout rootView, @NonNull TypographyText accountLabel,
      @NonNull TypographyText accountValue, @NonNull SharedLayoutBinding first, @NonNull SharedLayoutBinding second,
      @NonNull SharedLayoutBinding third, @NonNull SharedLayoutBinding fourth, @NonNull SharedLayoutBinding fifth) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountValue = accountValue;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards returns the card's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardBinding bind(@NonNull View rootView) {
    // Every ID is checked before any lookup, so a missing child fails with its resource name
    // instead of leaving a null in a @NonNull field.
    int[] ids = {R.id.accountLabel, R.id.accountValue, R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    // The root must be a LinearLayout or the cast throws. Each view is looked up a second time
    // here, because the check above keeps no results.
    return new BankCardBinding((LinearLayout) rootView, rootView.findViewById(R.id.accountLabel),
        rootView.findViewById(R.id.accountValue), SharedLayoutBinding.bind(rootView.findViewById(R.id.first)),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.second)), SharedLayoutBinding.bind(rootView.findViewById(R.id.third)),
        SharedLayoutBinding.bind(rootView.findViewById(R.id.fourth)), SharedLayoutBinding.bind(rootView.findViewById(R.id.fifth)));
  }
}
