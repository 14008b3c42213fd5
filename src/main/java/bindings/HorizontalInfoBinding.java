/*
 * A view binding for the horizontal_info merge layout that holds its label and info TextViews.
 * Because the layout is a merge, inflate adds the views to the given parent and binds that parent
 * as the root. bind looks up both views under a root and throws when either one is missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guruapp.R;

/** Binding of layout/horizontal_info (a merge layout inflated into its ConstraintLayout). */
public final class HorizontalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView info;

  private HorizontalInfoBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextView info) {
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
  public static HorizontalInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to attach to, so parent is required and the views become its
    // children.
    inflater.inflate(R.layout.horizontal_info, parent);
    return bind(parent);
  }

  @NonNull
  public static HorizontalInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break leaves it set to the first view that is missing.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      return new HorizontalInfoBinding(rootView, label, info);
    }
    // For example, if label is found but info is missing, the message names the resource of
    // R.id.info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
