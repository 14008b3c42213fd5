/*
 * Binds the explore tab layout, whose root is a SwipeRefreshLayout. It exposes a title, a search
 * button, a ComposeView and four included sections, each wrapped in its own nested binding. bind
 * walks the ids one by one inside a labelled block and builds each nested binding as soon as its
 * view is found. Any miss breaks out with the failing id, which becomes a NullPointerException
 * naming it. inflate always goes through bind, and getRoot returns the same object as
 * swipeToRefresh.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.floatbutton.StyledButton;
import databinding.ExploreDiscoverBinding;
import databinding.ExploreNewsBinding;
import databinding.ExploreResearchBinding;
import databinding.ExploreStoryBinding;
import vc.com.guru.design.component.text.ScreenTitle;
import vc.com.guruapp.R;

/** Binding of layout/fragment_explore: the explore tab's title, search button, stories, news, categories and research sections and the compose list, under pull-to-refresh. */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the constructor assigns this same instance to swipeToRefresh as
   * well, so the two never differ.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /** The root itself, which the pull-to-refresh is set on. */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ScreenTitle title;

  @NonNull
  public final StyledButton search;

  @NonNull
  public final ExploreStoryBinding story;

  @NonNull
  public final ExploreNewsBinding news;

  @NonNull
  public final ExploreDiscoverBinding discover;

  @NonNull
  public final ExploreResearchBinding research;

  @NonNull
  public final ComposeView ixlaRoCompose;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * null-checked there.
   */
  private FragmentExploreBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ScreenTitle title, @NonNull StyledButton search, @NonNull ExploreStoryBinding story, @NonNull ExploreNewsBinding news, @NonNull ExploreDiscoverBinding discover, @NonNull ExploreResearchBinding research, @NonNull ComposeView ixlaRoCompose) {
    this.rootView = rootView;
    this.swipeToRefresh = rootView;
    this.title = title;
    this.search = search;
    this.story = story;
    this.news = news;
    this.discover = discover;
    this.research = research;
    this.ixlaRoCompose = ixlaRoCompose;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added to it by hand;
   * inflating without attaching keeps bind as the single place a binding is made.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one fails, the break leaves it at that id,
    // which is what the message after the block names.
    int id;
    // Reaching the end of this labelled block returns the binding, while any break skips to the
    // throw below. If title is found but search is not, id is left at R.id.search and the message
    // names search.
    missingId: {
      id = R.id.title;
      ScreenTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.search;
      StyledButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.story;
      View storyView = ViewBindings.findChildViewById(rootView, id);
      if (storyView == null) {
        break missingId;
      }
      // The nested binding is made at once, so its own bind runs before news, discover, research
      // and the compose view are even checked.
      ExploreStoryBinding story = ExploreStoryBinding.bind(storyView);
      id = R.id.news;
      View newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }
      ExploreNewsBinding news = ExploreNewsBinding.bind(newsView);
      id = R.id.discover;
      View discoverView = ViewBindings.findChildViewById(rootView, id);
      if (discoverView == null) {
        break missingId;
      }
      ExploreDiscoverBinding discover = ExploreDiscoverBinding.bind(discoverView);
      id = R.id.research;
      View researchView = ViewBindings.findChildViewById(rootView, id);
      if (researchView == null) {
        break missingId;
      }
      ExploreResearchBinding research = ExploreResearchBinding.bind(researchView);
      id = R.id.ixlaRoCompose;
      ComposeView ixlaRoCompose = ViewBindings.findChildViewById(rootView, id);
      if (ixlaRoCompose == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed; the cast assumes the layout's root is a
      // SwipeRefreshLayout.
      return new FragmentExploreBinding((SwipeRefreshLayout) rootView, title, search, story, news, discover, research, ixlaRoCompose);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
