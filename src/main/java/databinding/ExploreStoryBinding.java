/*
 * Gives the explore tab's stories block typed access to its Stories view plus the shimmer and
 * error subtrees. inflate makes a detached tree and passes it to bind. bind resolves the three
 * children in order and either returns a complete binding or throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.stories.Stories;
import vc.com.guruapp.R;

/** Binding of layout/explore_story: the explore tab's stories. */
public final class ExploreStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Stories stories;

  @NonNull
  public final ShimmerBinding shimmer;

  @NonNull
  public final CardBinding storiesError;

  private ExploreStoryBinding(@NonNull LinearLayout rootView, @NonNull Stories stories, @NonNull ShimmerBinding shimmer, @NonNull CardBinding storiesError) {
    this.rootView = rootView;
    this.stories = stories;
    this.shimmer = shimmer;
    this.storiesError = storiesError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.explore_story, null, false));
  }

  @NonNull
  public static ExploreStoryBinding bind(@NonNull View rootView) {
    int id;
    // If stories is missing, the shimmer and storiesError lookups never run, so only the first
    // absent id is ever reported.
    missingId: {
      id = R.id.stories;
      Stories stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      id = R.id.storiesError;
      // The error include is fetched as a plain View and passed to CardBinding.bind only once it
      // is known to exist.
      View storiesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (storiesErrorView == null) {
        break missingId;
      }
      CardBinding storiesError = CardBinding.bind(storiesErrorView);
      // The root must be a LinearLayout; this cast is the only type check applied to it.
      return new ExploreStoryBinding((LinearLayout) rootView, stories, shimmer, storiesError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
