/*
 * Pairs a ConstraintLayout root with the SuccessComponent it contains, giving callers a typed
 * field for that component; getRoot returns the root as stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vc.com.guru.design.component.success.SuccessComponent;

public final class SuccessBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuccessComponent successView;

  public SuccessBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SuccessComponent successView) {
    this.rootView = rootView;
    this.successView = successView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
