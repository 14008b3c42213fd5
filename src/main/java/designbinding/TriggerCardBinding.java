/*
 * Gives typed access to the trigger card's views: a main container, a progress part, title and
 * body texts, a FlexibleImage and a PrimaryPillButton. inflate merges the layout into parent,
 * finds every view there and throws for the first missing id; there is no separate bind. The
 * progress view is found as a plain View and handed to MultiLayoutBinding.bindProgress, and the
 * binding keeps that result rather than the view.
 */
package designbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.MultiLayoutBinding;
import vc.com.guru.design.component.button.primary.PrimaryPillButton;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/trigger_card (a merge layout inflated into its ConstraintLayout). */
public final class TriggerCardBinding implements ViewBinding {
  /**
   * Set to the parent, which holds the merged views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View mainContainer;

  /** The progress bar with its percentage and marker (MultiLayoutBinding variant 9). */
  @NonNull
  public final MultiLayoutBinding progress;

  @NonNull
  public final TypographyText title;

  @NonNull
  public final TypographyText body;

  @NonNull
  public final FlexibleImage image;

  @NonNull
  public final PrimaryPillButton cta;

  private TriggerCardBinding(@NonNull View rootView, @NonNull View mainContainer,
      @NonNull MultiLayoutBinding progress, @NonNull TypographyText title, @NonNull TypographyText body,
      @NonNull FlexibleImage image, @NonNull PrimaryPillButton cta) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.title = title;
    this.body = body;
    this.image = image;
    this.cta = cta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TriggerCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout only inflates when attached, so parent both receives the views and is
    // searched below.
    inflater.inflate(R.layout.trigger_card, parent);
    int id;
    missingId: {
      id = R.id.mainContainer;
      View mainContainer = ViewBindings.findChildViewById(parent, id);
      if (mainContainer == null) {
        break missingId;
      }
      id = R.id.progress;
      // Found as a plain View, since only bindProgress turns it into the value that is stored.
      View progress = ViewBindings.findChildViewById(parent, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.title;
      TypographyText title = ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.body;
      TypographyText body = ViewBindings.findChildViewById(parent, id);
      if (body == null) {
        break missingId;
      }
      id = R.id.image;
      FlexibleImage image = ViewBindings.findChildViewById(parent, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.cta;
      PrimaryPillButton cta = ViewBindings.findChildViewById(parent, id);
      if (cta == null) {
        break missingId;
      }
      // bindProgress runs only after all six lookups have passed, so a missing later view throws
      // before the progress part is bound.
      return new TriggerCardBinding(parent, mainContainer, MultiLayoutBinding.bindProgress(progress), title,
          body, image, cta);
    }
    // For example, a card layout without cta reports the full resource name of R.id.cta.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
