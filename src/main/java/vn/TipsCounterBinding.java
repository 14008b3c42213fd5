/*
 * Binds the tips counter's merge layout: inflate attaches the decrement and increment buttons and
 * the animated value text to the given parent, and bind finds all three by id beneath it. Any
 * missing view makes bind throw, naming its resource.
 */
package vn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.button.secondary.RoundStateButton;
import vc.com.guru.design.component.text.AnimatedTickerTextGiant;
import vc.com.guruapp.R;

/** Binding of layout/tips_counter (a merge layout inflated into its ConstraintLayout). */
public final class TipsCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundStateButton decrement;

  @NonNull
  public final RoundStateButton increment;

  @NonNull
  public final AnimatedTickerTextGiant value;

  /**
   * Public, unlike the other bindings here: it stores whatever views it is given, with none of the
   * lookups bind makes.
   */
  public TipsCounterBinding(@NonNull View rootView, @NonNull RoundStateButton decrement, @NonNull RoundStateButton increment, @NonNull AnimatedTickerTextGiant value) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must be a real view group: the merge layout's children are attached directly to
    // it, and it becomes the root view.
    inflater.inflate(R.layout.tips_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static TipsCounterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id holding
    // that view's id for the error.
    missingId: {
      id = R.id.decrement;
      RoundStateButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }
      id = R.id.increment;
      RoundStateButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }
      id = R.id.value;
      AnimatedTickerTextGiant value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }
      return new TipsCounterBinding(rootView, decrement, increment, value);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
