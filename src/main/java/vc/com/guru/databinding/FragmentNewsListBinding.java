/*
 * Binds the news list layout, whose root is a LinearLayout holding a toolbar, a RecyclerView and
 * two included shimmer sections, each wrapped by ShimmerBinding. bind looks the ids up in order
 * inside a labelled block and returns the binding when it reaches the block's end. A miss breaks
 * out, and the failing id becomes the message of a NullPointerException. inflate always ends in
 * bind, and the constructor is private, so there is no other way to get an instance.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.ShimmerBinding;
import vc.com.guruapp.R;

/** Binding of layout/fragment_news_list: the news list under its toolbar, with a loading shimmer for rows with and without thumbnails. */
public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView newsRecyclerView;

  /**
   * Both shimmer fields have the same ShimmerBinding type, so the id each was found under is the
   * only thing that tells them apart.
   */
  @NonNull
  public final ShimmerBinding shimmerNews;

  @NonNull
  public final ShimmerBinding shimmerNewsThumbnail;

  private FragmentNewsListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView newsRecyclerView, @NonNull ShimmerBinding shimmerNews, @NonNull ShimmerBinding shimmerNewsThumbnail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.newsRecyclerView = newsRecyclerView;
    this.shimmerNews = shimmerNews;
    this.shimmerNewsThumbnail = shimmerNewsThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; a break leaves it at the one that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }
      id = R.id.shimmerNews;
      View shimmerNewsView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsView == null) {
        break missingId;
      }
      // Made before shimmerNewsThumbnail is looked up, so ShimmerBinding.bind runs on the first
      // include even when the second is missing and the method then throws.
      ShimmerBinding shimmerNews = ShimmerBinding.bind(shimmerNewsView);
      id = R.id.shimmerNewsThumbnail;
      View shimmerNewsThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsThumbnailView == null) {
        break missingId;
      }
      ShimmerBinding shimmerNewsThumbnail = ShimmerBinding.bind(shimmerNewsThumbnailView);
      return new FragmentNewsListBinding((LinearLayout) rootView, toolbar, newsRecyclerView, shimmerNews, shimmerNewsThumbnail);
    }
    // For example, if toolbar and newsRecyclerView are found but shimmerNews is not, id stays
    // R.id.shimmerNews and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
