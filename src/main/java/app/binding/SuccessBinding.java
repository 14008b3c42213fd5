/*
 * Binds the success layout. inflate builds it, attaches it when asked, finds the required success
 * component and returns both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.success.SuccessComponent;
import vc.com.guruapp.R;

/**
 * Wraps a success component inside its constraint root; getRoot() hands back the root.
 */
public final class SuccessBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final SuccessComponent successComponent;

  public SuccessBinding(ConstraintLayout rootView, SuccessComponent successComponent) {
    this.rootView = rootView;
    this.successComponent = successComponent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout/success, a success component filling its screen. */
  public static SuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent without adding it. Attaching is then done by addView only when asked, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The search covers root's own children, so attaching root first does not change what is
    // found.
    SuccessComponent successComponent = ViewBindings.findChildViewById(root, R.id.successComponent);
    if (successComponent == null) {
      String missingId = root.getResources().getResourceName(R.id.successComponent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SuccessBinding((ConstraintLayout) root, successComponent);
  }
}
