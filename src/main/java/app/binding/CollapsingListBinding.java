/*
 * Holds the views of a screen with a collapsing toolbar over a list, so callers reach them as
 * fields instead of looking each one up. The constructor only stores what it is given, and getRoot
 * returns the coordinator layout that all of them sit in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingListBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a single view, so the header's children are reached through it.
   */
  public final DetailRowBinding header;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RecyclerView list;

  public final ShimmerViewBinding shimmer;

  public final Toolbar toolbar;

  public CollapsingListBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      DetailRowBinding header, CollapsingToolbarLayout collapsingToolbar, RecyclerView list,
      ShimmerViewBinding shimmer, Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
