/*
 * Binds a scrolling help sheet made of a close image, three title-and-description pairs of
 * TypographyText and a StyledButton. bind looks up the eight ids in order inside a labelled block.
 * If all are found, it returns a binding around the root, cast to ScrollView. If one is missing,
 * it breaks out and throws a NullPointerException naming that id. The constructor is private, so
 * both inflate and callers holding an already inflated view must go through bind.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.floatbutton.StyledButton;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/fragment_order_details_help_info: what an order's status, expiration and cancelling mean, with a close icon and a call to action. */
public final class FragmentOrderDetailsHelpInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TypographyText titleStatusExplain;

  @NonNull
  public final TypographyText descriptionStatusExplain;

  @NonNull
  public final TypographyText titleOrderExpiration;

  @NonNull
  public final TypographyText descriptionOrderExpiration;

  @NonNull
  public final TypographyText cancelTitle;

  @NonNull
  public final TypographyText cancelDescription;

  @NonNull
  public final StyledButton cta;

  /**
   * Six of the eight views are TypographyText, so the order of the arguments in bind, not their
   * types, decides which text lands in which field.
   */
  private FragmentOrderDetailsHelpInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView close, @NonNull TypographyText titleStatusExplain, @NonNull TypographyText descriptionStatusExplain, @NonNull TypographyText titleOrderExpiration, @NonNull TypographyText descriptionOrderExpiration, @NonNull TypographyText cancelTitle, @NonNull TypographyText cancelDescription, @NonNull StyledButton cta) {
    this.rootView = rootView;
    this.close = close;
    this.titleStatusExplain = titleStatusExplain;
    this.descriptionStatusExplain = descriptionStatusExplain;
    this.titleOrderExpiration = titleOrderExpiration;
    this.descriptionOrderExpiration = descriptionOrderExpiration;
    this.cancelTitle = cancelTitle;
    this.cancelDescription = cancelDescription;
    this.cta = cta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsHelpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_details_help_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsHelpInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the one that failed.
    int id;
    // Each step assigns id before its lookup, which lets the single throw after the block report
    // exactly which view was missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.titleStatusExplain;
      TypographyText titleStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusExplain == null) {
        break missingId;
      }
      id = R.id.descriptionStatusExplain;
      TypographyText descriptionStatusExplain = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStatusExplain == null) {
        break missingId;
      }
      id = R.id.titleOrderExpiration;
      TypographyText titleOrderExpiration = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderExpiration == null) {
        break missingId;
      }
      id = R.id.descriptionOrderExpiration;
      TypographyText descriptionOrderExpiration = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOrderExpiration == null) {
        break missingId;
      }
      id = R.id.cancelTitle;
      TypographyText cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }
      id = R.id.cancelDescription;
      TypographyText cancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescription == null) {
        break missingId;
      }
      id = R.id.cta;
      StyledButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      // Only reached once all eight lookups have returned non-null, so every field of the binding
      // is set.
      return new FragmentOrderDetailsHelpInfoBinding((ScrollView) rootView, close, titleStatusExplain, descriptionStatusExplain, titleOrderExpiration, descriptionOrderExpiration, cancelTitle, cancelDescription, cta);
    }
    // Example: if close and both status texts are present but titleOrderExpiration is not, the
    // break at that fourth lookup leaves id at R.id.titleOrderExpiration, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
