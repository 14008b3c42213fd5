/*
 * Binds the welcome screen, whose root is a ScrollView, into typed fields for its title, three
 * icon, title and subtitle groups, button and disclaimer. There is no inflate here: callers pass
 * an already inflated view to bind. bind casts it and lets the constructor resolve every child
 * through find, stopping at the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.text.BigTitle;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.text.SmallTitle;
import vc.com.guruapp.R;

/**
 * Binding for fragment_welcome: the title, three items (icon, title, subtitle), the button and the disclaimer.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Also returned by getRoot, which keeps the ScrollView type.
   */
  @NonNull
  public final ScrollView rootView;
  @NonNull
  public final BigTitle welcomeTitle;
  @NonNull
  public final ImageView welcomeFollowIcon;
  @NonNull
  public final SmallTitle welcomeFollowTitle;
  @NonNull
  public final SmallTitle welcomeFollowSubtitle;
  @NonNull
  public final ImageView welcomeExploreIcon;
  @NonNull
  public final SmallTitle welcomeExploreTitle;
  @NonNull
  public final SmallTitle welcomeExploreSubtitle;
  @NonNull
  public final ImageView welcomeNewsIcon;
  @NonNull
  public final SmallTitle welcomeNewsTitle;
  @NonNull
  public final SmallTitle welcomeNewsSubtitle;
  @NonNull
  public final PrimaryButton welcomeButton;
  @NonNull
  public final SmallText welcomeDisclaimer;

  /**
   * Lookups follow field order: title, then the follow, explore and news groups, then button and
   * disclaimer. For example, a layout missing only welcomeNewsIcon throws after seven lookups have
   * succeeded.
   */
  private FragmentWelcomeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    welcomeTitle = find(rootView, R.id.welcomeTitle);
    welcomeFollowIcon = find(rootView, R.id.welcomeFollowIcon);
    welcomeFollowTitle = find(rootView, R.id.welcomeFollowTitle);
    welcomeFollowSubtitle = find(rootView, R.id.welcomeFollowSubtitle);
    welcomeExploreIcon = find(rootView, R.id.welcomeExploreIcon);
    welcomeExploreTitle = find(rootView, R.id.welcomeExploreTitle);
    welcomeExploreSubtitle = find(rootView, R.id.welcomeExploreSubtitle);
    welcomeNewsIcon = find(rootView, R.id.welcomeNewsIcon);
    welcomeNewsTitle = find(rootView, R.id.welcomeNewsTitle);
    welcomeNewsSubtitle = find(rootView, R.id.welcomeNewsSubtitle);
    welcomeButton = find(rootView, R.id.welcomeButton);
    welcomeDisclaimer = find(rootView, R.id.welcomeDisclaimer);
  }

  /**
   * Throws NullPointerException carrying the id's full resource name. A view that is found but has
   * the wrong class fails with ClassCastException at the assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ScrollView, before any child lookup.
    return new FragmentWelcomeBinding((ScrollView) rootView);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
