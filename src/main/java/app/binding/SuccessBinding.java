package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.success.SuccessComponent;

/**
 * Wraps a success component inside its constraint root; getRoot() hands back the root.
 */
public final class SuccessBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final SuccessComponent successView;

  public SuccessBinding(ConstraintLayout rootView, SuccessComponent successView) {
    this.rootView = rootView;
    this.successView = successView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
