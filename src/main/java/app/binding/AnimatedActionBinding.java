/*
 * Holds typed references to the views of a ScrollView-rooted layout that has a Lottie animation, a
 * title, a description and two buttons. bind looks up each child by ID in a fixed order and builds
 * the binding only when all of them are present. Otherwise it throws, naming the first missing ID.
 * getRoot returns the stored ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import vc.com.guru.design.component.button.link.LinkButton;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guruapp.R;

public final class AnimatedActionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final RegularText description;

  @NonNull
  public final LargeText title;

  @NonNull
  public final LinkButton secondaryButton;

  /**
   * The guideline must be passed as an argument, but no field keeps it; bind uses it only to
   * require that the layout has one.
   */
  public AnimatedActionBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animation, @NonNull PrimaryButton primaryButton,
      @NonNull RegularText description, @NonNull Guideline guideline2, @NonNull LargeText title,
      @NonNull LinkButton secondaryButton) {
    this.rootView = rootView;
    this.animation = animation;
    this.primaryButton = primaryButton;
    this.description = description;
    this.title = title;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static AnimatedActionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID it just searched,
    // so the code after the block can name that view. The search order (animation, cta,
    // description, guideline2, screenTitle, secondaryAction) decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The cta ID fills primaryButton, and screenTitle and secondaryAction below fill title and
      // secondaryButton, so field names and IDs differ.
      id = R.id.cta;
      PrimaryButton primaryButton = (PrimaryButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.description;
      RegularText description = (RegularText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      LargeText title = (LargeText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      LinkButton secondaryButton = (LinkButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new AnimatedActionBinding((ScrollView) rootView, animation, primaryButton, description,
          guideline2, title, secondaryButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
