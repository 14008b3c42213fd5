/*
 * Binds the vertical_info merge layout, a label with its info text. inflate attaches the layout's
 * children to the parent, then bind finds both text views under that parent and keeps the parent
 * as root. A missing view fails with a NullPointerException carrying its resource name.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/vertical_info (a merge layout inflated into its ConstraintLayout). */
public final class VerticalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypographyText label;

  @NonNull
  public final TypographyText info;

  private VerticalInfoBinding(@NonNull View rootView, @NonNull TypographyText label, @NonNull TypographyText info) {
    this.rootView = rootView;
    this.label = label;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This attaches to parent, so calling it twice on one parent adds a second label and info
    // pair.
    inflater.inflate(R.layout.vertical_info, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, label then info, so the error names the first view that is absent.
    missingId: {
      id = R.id.label;
      TypographyText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.info;
      TypographyText info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      return new VerticalInfoBinding(rootView, label, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
