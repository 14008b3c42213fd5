/*
 * Binds the category list screen, whose CoordinatorLayout root holds a collapsing toolbar, a
 * Toolbar, a RecyclerView, the shimmer placeholder and an error row. bind checks each required
 * child in that order, builds a ShimmerBinding for the placeholder and gets the error binding from
 * DetailRowBinding.bindTickerError, then casts the root. Callers reach the views through the
 * public final fields and the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.DetailRowBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import vc.com.guruapp.R;

/** Binding of layout/fragment_category_list: a category's stocks under a collapsing toolbar, with the loading shimmer and the error view. */
public final class FragmentCategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerBinding shimmer;

  /**
   * Unlike the explore sections, the error view here is a DetailRowBinding, produced by its
   * bindTickerError factory instead of a plain bind.
   */
  @NonNull
  public final DetailRowBinding categoryListError;

  private FragmentCategoryListBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull ShimmerBinding shimmer, @NonNull DetailRowBinding categoryListError) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.categoryListError = categoryListError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are dropped until whoever adds it
    // to a container supplies params.
    return bind(inflater.inflate(R.layout.fragment_category_list, null, false));
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Example: in a layout lacking only R.id.toolbar, the collapsingToolbarLayout lookup succeeds,
    // the toolbar lookup returns null, and id is left at R.id.toolbar for the message below.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      id = R.id.categoryListError;
      View categoryListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListErrorView == null) {
        break missingId;
      }
      // Called only after the null check, so bindTickerError always receives the view found under
      // R.id.categoryListError.
      DetailRowBinding categoryListError = DetailRowBinding.bindTickerError(categoryListErrorView);
      // The CoordinatorLayout cast runs last; a root of another type throws ClassCastException
      // after all lookups have passed.
      return new FragmentCategoryListBinding((CoordinatorLayout) rootView, collapsingToolbarLayout, toolbar, recyclerView, shimmer, categoryListError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
