/*
 * Binds the dial_component merge layout. inflate attaches the dial and its dashed value input to
 * the parent, then looks both up under that parent in one step, with no separate bind method. The
 * parent serves as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.edittext.DashedInputWithTopLabel;
import vc.com.guru.design.dial.DialView;
import vc.com.guruapp.R;

/** Binding of layout/dial_component (a merge layout inflated into its ConstraintLayout). */
public final class DialComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DialView dial;

  @NonNull
  public final DashedInputWithTopLabel dialValue;

  private DialComponentBinding(@NonNull View rootView, @NonNull DialView dial,
      @NonNull DashedInputWithTopLabel dialValue) {
    this.rootView = rootView;
    this.dial = dial;
    this.dialValue = dialValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The merge layout's children go straight into parent, so parent is where both lookups search.
    inflater.inflate(R.layout.dial_component, parent);
    int id;
    missingId: {
      id = R.id.dial;
      DialView dial = ViewBindings.findChildViewById(parent, id);
      if (dial == null) {
        break missingId;
      }
      id = R.id.dialValue;
      DashedInputWithTopLabel dialValue = ViewBindings.findChildViewById(parent, id);
      if (dialValue == null) {
        break missingId;
      }
      // The parent, not an inflated view, is passed as the root.
      return new DialComponentBinding(parent, dial, dialValue);
    }
    // Reached only by a break; id then holds whichever of dial or dialValue was missing.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
