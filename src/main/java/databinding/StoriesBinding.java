/*
 * Binds the stories merge layout, whose children are inflated straight into a parent the caller
 * provides. Because a merge file has no root of its own, the binding's root is that parent, and
 * bind looks for the dots indicator and the pager among its descendants.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import vc.com.guru.design.stories.InfiniteDotsIndicator;
import vc.com.guruapp.R;

/** Binding of layout/stories (a merge layout inflated into its ConstraintLayout). */
public final class StoriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InfiniteDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 storiesImage;

  /**
   * Public, unlike the other bindings' constructors, so an instance can also be built from views
   * already in hand, without the lookups in bind.
   */
  public StoriesBinding(@NonNull View rootView, @NonNull InfiniteDotsIndicator dotsIndicator, @NonNull ViewPager2 storiesImage) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.storiesImage = storiesImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; inflating it
    // without a parent throws InflateException.
    inflater.inflate(R.layout.stories, parent);
    // bind receives the parent rather than a new root, so the lookups cover all of parent's
    // descendants, including views it held before.
    return bind(parent);
  }

  @NonNull
  public static StoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is written dots_indicator, while the field is dotsIndicator.
      id = R.id.dots_indicator;
      InfiniteDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      id = R.id.storiesImage;
      ViewPager2 storiesImage = ViewBindings.findChildViewById(rootView, id);
      if (storiesImage == null) {
        break missingId;
      }
      return new StoriesBinding(rootView, dotsIndicator, storiesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
