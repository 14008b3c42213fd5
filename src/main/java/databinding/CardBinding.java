/*
 * Binds the error_card layout, a ConstraintLayout holding a Lottie animation, a message and a
 * retry button. inflate builds a detached tree and hands its root to bind, which looks up each
 * child in turn and fails on the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import vc.com.guru.design.component.button.secondary.SecondaryButton;
import vc.com.guruapp.R;

/** Binding of layout/error_card: the card a section or list shows when its content failed to load. */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView message;

  @NonNull
  public final SecondaryButton retryButton;

  private CardBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView message, @NonNull SecondaryButton retryButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.message = message;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add it.
    return bind(inflater.inflate(R.layout.error_card, null, false));
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view when the error
    // message is built.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.retryButton;
      SecondaryButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; ExploreDiscoverBinding relies on
      // this as well when it binds an included card.
      return new CardBinding((ConstraintLayout) rootView, animationView, message, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
