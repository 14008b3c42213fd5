/*
 * Holds the root ConstraintLayout, a Lottie animation and a large text view so callers can reach
 * them as typed fields; getRoot returns the stored root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import vc.com.guru.design.component.text.LargeText;

public final class AnimatedTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LargeText text;

  /**
   * Fields are assigned exactly as given; no lookup or check happens here.
   */
  public AnimatedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LargeText text) {
    this.rootView = rootView;
    this.animation = animation;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
