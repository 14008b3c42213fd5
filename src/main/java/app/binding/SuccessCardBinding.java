/*
 * Pairs a constraint-layout root with the success component inside it. The constructor stores
 * both, getRoot returns the root, and nothing here finds views by id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.success.SuccessComponent;

public final class SuccessCardBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final SuccessComponent successView;

  public SuccessCardBinding(ConstraintLayout rootView, SuccessComponent successView) {
    this.rootView = rootView;
    this.successView = successView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
