/*
 * Binds a searchable list screen. inflate builds the layout with no parent, finds each required
 * child by id, wraps the error row and the shimmer in their own bindings, and hands everything to
 * the constructor. getRoot returns the coordinator layout, which the caller must attach itself
 * because inflate never does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import vc.com.guruapp.R;

public final class GenericSearchListBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView list;

  public final DetailRowBinding errorState;

  public final SearchView searchView;

  public final ShimmerViewBinding shimmer;

  public final Toolbar toolbar;

  public GenericSearchListBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      RecyclerView list, DetailRowBinding errorState, SearchView searchView,
      ShimmerViewBinding shimmer, Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.errorState = errorState;
    this.searchView = searchView;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup first writes its id into id, so a null result falls through the nested ifs to the
   * throw with the missing view's id. For example, with no searchView child the message names
   * R.id.searchView. Every view must exist, and the layout's root must be a CoordinatorLayout or
   * the final cast fails.
   */
  public static GenericSearchListBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.generic_search_list_layout, null, false);

    int id = R.id.appBarLayout;
    AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (appBarLayout != null) {
      id = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (list != null) {
        id = R.id.listError;
        View listError = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (listError != null) {
          DetailRowBinding errorState = DetailRowBinding.bindTickerError(listError);
          id = R.id.searchView;
          SearchView searchView = (SearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
          if (searchView != null) {
            id = R.id.shimmerView;
            View shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (shimmerView != null) {
              // The shimmer view is wrapped as variant 1. The number does not change which view
              // ShimmerViewBinding returns.
              ShimmerViewBinding shimmer = new ShimmerViewBinding((ShimmerFrameLayout) shimmerView, 1);
              id = R.id.toolbar;
              Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
              if (toolbar != null) {
                return new GenericSearchListBinding((CoordinatorLayout) root, appBarLayout, list, errorState, searchView, shimmer, toolbar);
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
