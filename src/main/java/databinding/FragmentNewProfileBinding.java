/*
 * Binds the profile screen, whose FrameLayout root holds the title, banner list, menu cards,
 * community heading and grid, footer and page scroller. inflate takes an optional parent for
 * layout params and adds the tree to it only on request, then hands it to bind. bind resolves all
 * seven children in order and builds the binding or reports the first missing id. No nested
 * bindings are created; every field is a view found directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.card.CardListInfo;
import vc.com.guru.design.component.profile.community.CommunityGroup;
import vc.com.guru.design.component.profile.footer.ProfileFooter;
import vc.com.guru.design.component.text.ScreenTitle;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/fragment_new_profile: the profile tab's title, banners, menu cards, community section and footer in one scroller. */
public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScreenTitle pageTitle;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final CardListInfo menuCards;

  @NonNull
  public final TypographyText communityTitle;

  @NonNull
  public final CommunityGroup communityGrid;

  @NonNull
  public final ProfileFooter profileFooter;

  /**
   * Looked up last, so a missing scroller is reported only when all six other views were found.
   */
  @NonNull
  public final NestedScrollView pageScroller;

  private FragmentNewProfileBinding(@NonNull FrameLayout rootView, @NonNull ScreenTitle pageTitle, @NonNull RecyclerView banners, @NonNull CardListInfo menuCards, @NonNull TypographyText communityTitle, @NonNull CommunityGroup communityGrid, @NonNull ProfileFooter profileFooter, @NonNull NestedScrollView pageScroller) {
    this.rootView = rootView;
    this.pageTitle = pageTitle;
    this.banners = banners;
    this.menuCards = menuCards;
    this.communityTitle = communityTitle;
    this.communityGrid = communityGrid;
    this.profileFooter = profileFooter;
    this.pageScroller = pageScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params from the root's layout_ attributes,
    // while attachToRoot false keeps the tree detached so the step below decides attachment.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    // When attachToParent is true, parent must be non-null; addView then attaches the root with
    // the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the result does not depend on
    // attachToParent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was missing.
    missingId: {
      id = R.id.pageTitle;
      ScreenTitle pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }
      id = R.id.banners;
      RecyclerView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }
      id = R.id.menuCards;
      CardListInfo menuCards = ViewBindings.findChildViewById(rootView, id);
      if (menuCards == null) {
        break missingId;
      }
      id = R.id.communityTitle;
      TypographyText communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }
      id = R.id.communityGrid;
      CommunityGroup communityGrid = ViewBindings.findChildViewById(rootView, id);
      if (communityGrid == null) {
        break missingId;
      }
      id = R.id.profileFooter;
      ProfileFooter profileFooter = ViewBindings.findChildViewById(rootView, id);
      if (profileFooter == null) {
        break missingId;
      }
      id = R.id.pageScroller;
      NestedScrollView pageScroller = ViewBindings.findChildViewById(rootView, id);
      if (pageScroller == null) {
        break missingId;
      }
      // Only after all seven lookups succeed is the root cast to FrameLayout; another root type
      // throws ClassCastException here.
      return new FragmentNewProfileBinding((FrameLayout) rootView, pageTitle, banners, menuCards, communityTitle, communityGrid, profileFooter, pageScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
