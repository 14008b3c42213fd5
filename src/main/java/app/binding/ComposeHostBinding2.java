package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and its compose view; getRoot() returns the root so callers can attach it.
 */
public final class ComposeHostBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public ComposeHostBinding2(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
