/*
 * Holds typed references to the news section's views so callers avoid repeated findViewById calls.
 * inflate creates a detached tree from the layout and passes it to bind. bind looks up each
 * required child by id, hands the shimmer and error subtrees to their own bindings, and returns
 * one instance whose final fields never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.TickerSubtitle;
import vc.com.guru.design.component.text.SectionName;
import vc.com.guruapp.R;

/** Binding of layout/explore_news: the explore tab's news section. */
public final class ExploreNewsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsTitle;

  @NonNull
  public final SectionName sectionName;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TickerSubtitle newsOpenAll;

  /**
   * A nested binding built by ShimmerBinding.bind from the view found under R.id.shimmer.
   */
  @NonNull
  public final ShimmerBinding shimmer;

  /**
   * A nested binding built by CardBinding.bind from the view found under R.id.exploreNewsError.
   */
  @NonNull
  public final CardBinding exploreNewsError;

  private ExploreNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newsTitle, @NonNull SectionName sectionName, @NonNull RecyclerView newsRecyclerView, @NonNull TickerSubtitle newsOpenAll, @NonNull ShimmerBinding shimmer, @NonNull CardBinding exploreNewsError) {
    this.rootView = rootView;
    this.newsTitle = newsTitle;
    this.sectionName = sectionName;
    this.newsRecyclerView = newsRecyclerView;
    this.newsOpenAll = newsOpenAll;
    this.shimmer = shimmer;
    this.exploreNewsError = exploreNewsError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and LayoutInflater then
    // ignores the root's layout_ attributes, so whoever adds getRoot() to a container supplies the
    // layout params.
    return bind(inflater.inflate(R.layout.explore_news, null, false));
  }

  @NonNull
  public static ExploreNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the first missing view; lookups stop at that first failure.
    missingId: {
      id = R.id.newsTitle;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup, so such a root fails on the first id.
      LinearLayout newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }
      id = R.id.sectionName;
      SectionName sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }
      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }
      id = R.id.newsOpenAll;
      TickerSubtitle newsOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (newsOpenAll == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      id = R.id.exploreNewsError;
      View exploreNewsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (exploreNewsErrorView == null) {
        break missingId;
      }
      CardBinding exploreNewsError = CardBinding.bind(exploreNewsErrorView);
      // The cast runs only after every child was found, so a root of the wrong type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ExploreNewsBinding((LinearLayout) rootView, newsTitle, sectionName, newsRecyclerView, newsOpenAll, shimmer, exploreNewsError);
    }
    // Example: with newsTitle and sectionName present but no newsRecyclerView, id here is
    // R.id.newsRecyclerView, getResourceName gives a name of the form package:id/newsRecyclerView,
    // and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
