/*
 * Binds a header rooted in a ConstraintLayout to two title views, a MediumText and a LargeText.
 * bind requires both and throws naming the first absent id. The root itself is exposed twice,
 * through getRoot and as a public field.
 */
package vc.com.guru.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guruapp.R;

/** Binding of layout/wallet_sheet_header: the positions sheet's collapsed and expanded titles; container is the header itself. */
public final class WalletSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, set in the constructor, so it needs no lookup and can
   * never be the missing view in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MediumText collapsedTitle;

  @NonNull
  public final LargeText expandedTitle;

  private WalletSheetHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MediumText collapsedTitle, @NonNull LargeText expandedTitle) {
    this.rootView = rootView;
    this.container = rootView;
    this.collapsedTitle = collapsedTitle;
    this.expandedTitle = expandedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsedTitle;
      MediumText collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }
      id = R.id.expandedTitle;
      LargeText expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }
      // Reached only when both titles were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new WalletSheetHeaderBinding((ConstraintLayout) rootView, collapsedTitle, expandedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
