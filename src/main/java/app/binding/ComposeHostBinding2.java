package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root layout and its compose view; a() returns the root so callers can attach it.
 */
public final class ComposeHostBinding2 implements o4.a_2 {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public ComposeHostBinding2(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
