/*
 * Inflates the profile menu layout and binds its card list, groups container, title, shimmer
 * placeholder and toolbar into typed fields. inflate adds the root to the parent when asked, then
 * looks up each child by ID in a fixed order and wraps the shimmer view in a ShimmerViewBinding.
 * The first missing child aborts with an exception naming its ID. getRoot returns the inflated
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vc.com.guru.design.component.card.CardListInfo;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

public final class ProfileMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardListInfo cardList;

  @NonNull
  public final LinearLayout groupsContainer;

  @NonNull
  public final TypographyText title;

  @NonNull
  public final ShimmerViewBinding shimmerMenu;

  @NonNull
  public final Toolbar toolbar;

  public ProfileMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardListInfo cardList,
      @NonNull LinearLayout groupsContainer, @NonNull TypographyText title,
      @NonNull ShimmerViewBinding shimmerMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.groupsContainer = groupsContainer;
    this.title = title;
    this.shimmerMenu = shimmerMenu;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes inflate return the layout root rather than
    // the parent, so the lookups below search the right tree; parent still supplies layout
    // parameters, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_profile_menu, parent, false);
    // The root joins the parent before any lookup, so if a child is missing, the exception is
    // thrown with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.cardListInfo;
      CardListInfo cardList = (CardListInfo) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.otherGroupsContainer;
      LinearLayout groupsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TypographyText title = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.shimmerMenu;
      // Looked up as a plain View, it must be a ShimmerFrameLayout for the cast on the next step;
      // the constant 2 is handed to ShimmerViewBinding unchanged.
      View shimmerMenu = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (shimmerMenu == null) {
        break missingId;
      }
      ShimmerViewBinding binding_shimmerMenu = new ShimmerViewBinding((ShimmerFrameLayout) shimmerMenu, 2);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to pass.
      return new ProfileMenuBinding((ConstraintLayout) root, cardList, groupsContainer, title,
          binding_shimmerMenu, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
