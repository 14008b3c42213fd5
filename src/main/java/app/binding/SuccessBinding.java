package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.success.SuccessComponent;

/**
 * Wraps a success component inside its constraint root; a() hands back the root.
 */
public final class SuccessBinding implements o4.a_2 {
  public final ConstraintLayout rootView;

  public final SuccessComponent successView;

  public SuccessBinding(ConstraintLayout rootView, SuccessComponent successView) {
    this.rootView = rootView;
    this.successView = successView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
