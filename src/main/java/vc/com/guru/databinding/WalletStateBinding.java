/*
 * Binds a message layout rooted in a LinearLayout to five children: a Lottie animation, a
 * headline, a description, a PrimaryButton and a LinkButton. bind looks them up in that order. It
 * either returns a complete binding or throws naming the first missing id. The binding only holds
 * references, so the caller fills in texts, animation and click handling.
 */
package vc.com.guru.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import vc.com.guru.design.component.button.link.LinkButton;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guruapp.R;

/** Binding of layout/wallet_state: a wallet message screen (animation, headline, description, button and link). */
public final class WalletStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LargeText headline;

  @NonNull
  public final RegularText description;

  /**
   * cta and secondaryAction are both required: bind throws if either is absent, so a layout that
   * shows a single button must still contain the other view.
   */
  @NonNull
  public final PrimaryButton cta;

  @NonNull
  public final LinkButton secondaryAction;

  private WalletStateBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation, @NonNull LargeText headline, @NonNull RegularText description, @NonNull PrimaryButton cta, @NonNull LinkButton secondaryAction) {
    this.rootView = rootView;
    this.animation = animation;
    this.headline = headline;
    this.description = description;
    this.cta = cta;
    this.secondaryAction = secondaryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletStateBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id set to that lookup's id, which the
    // exception then turns into a name.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.headline;
      LargeText headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }
      id = R.id.description;
      RegularText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.cta;
      PrimaryButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      id = R.id.secondaryAction;
      LinkButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout.
      return new WalletStateBinding((LinearLayout) rootView, animation, headline, description, cta, secondaryAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
