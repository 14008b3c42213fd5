/*
 * Binds a loading layout rooted in a LinearLayout to its text view and Lottie animation view. bind
 * finds both children by id, text first, and throws naming the first one missing. Otherwise it
 * returns a binding whose getRoot yields the root.
 */
package vc.com.guru.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guruapp.R;

/** Binding of layout/wallet_loading: the wallet's loading title and animation. */
public final class WalletLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LargeText text;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private WalletLoadingBinding(@NonNull LinearLayout rootView, @NonNull LargeText text, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.text = text;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control falls through to the throw
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.text;
      LargeText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout.
      return new WalletLoadingBinding((LinearLayout) rootView, text, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
