/*
 * Gives typed access to the five views of the wallet position layout: a balance ticker text, a
 * result text, two FlexibleImage icons and a WarningPillButton. The layout is merged into parent
 * and looked up there in the same call. There is no separate bind, so inflate is the only way to
 * build one, and any absent id makes it throw, naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.button.WarningPillButton;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.text.AnimatedTickerTextSubtitle;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/wallet_position (a merge layout inflated into its ConstraintLayout). */
public final class WalletPositionBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, which holds the merged views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimatedTickerTextSubtitle balance;

  @NonNull
  public final TypographyText result;

  @NonNull
  public final FlexibleImage brasatorIcon;

  @NonNull
  public final WarningPillButton warningReviewPositions;

  @NonNull
  public final FlexibleImage infoIcon;

  /**
   * Private; only inflate calls it, after every lookup has succeeded.
   */
  private WalletPositionBinding(@NonNull View rootView, @NonNull AnimatedTickerTextSubtitle balance,
      @NonNull TypographyText result, @NonNull FlexibleImage brasatorIcon,
      @NonNull WarningPillButton warningReviewPositions, @NonNull FlexibleImage infoIcon) {
    this.rootView = rootView;
    this.balance = balance;
    this.result = result;
    this.brasatorIcon = brasatorIcon;
    this.warningReviewPositions = warningReviewPositions;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPositionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the merged children to parent, so the lookups below search parent.
    inflater.inflate(R.layout.wallet_position, parent);
    int id;
    // A failed lookup breaks out here with id set to the view it sought, so the order of the ids
    // decides which one is reported.
    missingId: {
      id = R.id.balance;
      AnimatedTickerTextSubtitle balance = ViewBindings.findChildViewById(parent, id);
      if (balance == null) {
        break missingId;
      }
      id = R.id.result;
      TypographyText result = ViewBindings.findChildViewById(parent, id);
      if (result == null) {
        break missingId;
      }
      id = R.id.brasatorIcon;
      FlexibleImage brasatorIcon = ViewBindings.findChildViewById(parent, id);
      if (brasatorIcon == null) {
        break missingId;
      }
      id = R.id.warningReviewPositions;
      WarningPillButton warningReviewPositions = ViewBindings.findChildViewById(parent, id);
      if (warningReviewPositions == null) {
        break missingId;
      }
      id = R.id.infoIcon;
      FlexibleImage infoIcon = ViewBindings.findChildViewById(parent, id);
      if (infoIcon == null) {
        break missingId;
      }
      return new WalletPositionBinding(parent, balance, result, brasatorIcon, warningReviewPositions, infoIcon);
    }
    // Only a break reaches this; for example, id equals R.id.warningReviewPositions when the first
    // three views exist but the button does not.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
