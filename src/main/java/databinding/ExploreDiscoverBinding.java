/*
 * Binds the explore_discover layout, a LinearLayout with the section title, the categories group,
 * a shimmer placeholder and an error card. bind looks up each child in order and binds the shimmer
 * and the error card through their own binding classes, so those included layouts are checked too.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.categories.CategoriesGroup;
import vc.com.guru.design.component.text.SectionName;
import vc.com.guruapp.R;

/** Binding of layout/explore_discover: the explore tab's categories section. */
public final class ExploreDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoverTitle;

  @NonNull
  public final SectionName sectionName;

  @NonNull
  public final CategoriesGroup categoriesGroup;

  /**
   * A nested binding over the included shimmer layout; its views are reached through this field.
   */
  @NonNull
  public final ShimmerBinding shimmer;

  @NonNull
  public final CardBinding discoverCategoriesError;

  private ExploreDiscoverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout discoverTitle, @NonNull SectionName sectionName, @NonNull CategoriesGroup categoriesGroup, @NonNull ShimmerBinding shimmer, @NonNull CardBinding discoverCategoriesError) {
    this.rootView = rootView;
    this.discoverTitle = discoverTitle;
    this.sectionName = sectionName;
    this.categoriesGroup = categoriesGroup;
    this.shimmer = shimmer;
    this.discoverCategoriesError = discoverCategoriesError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and lacks a container's layout params.
    return bind(inflater.inflate(R.layout.explore_discover, null, false));
  }

  @NonNull
  public static ExploreDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discoverTitle;
      LinearLayout discoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverTitle == null) {
        break missingId;
      }
      id = R.id.sectionName;
      SectionName sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }
      id = R.id.categoriesGroup;
      CategoriesGroup categoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesGroup == null) {
        break missingId;
      }
      id = R.id.shimmer;
      // Found as a plain View and handed to ShimmerBinding.bind, which wraps the included layout.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      id = R.id.discoverCategoriesError;
      View discoverCategoriesErrorView = ViewBindings.findChildViewById(rootView, id);
      if (discoverCategoriesErrorView == null) {
        break missingId;
      }
      // CardBinding.bind checks the card's own three children and casts its root to
      // ConstraintLayout; a missing child throws from there, with that child's name, before this
      // constructor runs.
      CardBinding discoverCategoriesError = CardBinding.bind(discoverCategoriesErrorView);
      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ExploreDiscoverBinding((LinearLayout) rootView, discoverTitle, sectionName, categoriesGroup, shimmer, discoverCategoriesError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
