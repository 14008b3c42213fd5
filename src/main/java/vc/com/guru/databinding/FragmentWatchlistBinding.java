/*
 * Wraps the watchlist tab's layout: a FrameLayout with a RecyclerView and a title container
 * holding a ConstraintLayout, the title and product texts, and an add button. bind resolves the
 * six children in order and stops at the first missing one. Every field is non-null in a built
 * instance. Callers drive the pinned-title behavior through watchlistTitleContainer and
 * recyclerView.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/fragment_watchlist: the watchlist tab's list, with the list title pinned over it once the header rows scroll away. */
public final class FragmentWatchlistBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The container for the pinned title. It is a separate view from the list, which lets callers
   * show or hide it apart from the list.
   */
  @NonNull
  public final LinearLayout watchlistTitleContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TypographyText title;

  @NonNull
  public final TypographyText productInfo;

  @NonNull
  public final ImageButton addButton;

  private FragmentWatchlistBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout watchlistTitleContainer, @NonNull ConstraintLayout container, @NonNull TypographyText title, @NonNull TypographyText productInfo, @NonNull ImageButton addButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.watchlistTitleContainer = watchlistTitleContainer;
    this.container = container;
    this.title = title;
    this.productInfo = productInfo;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If title is missing but recyclerView, watchlistTitleContainer
    // and container exist, for example, the break leaves id equal to R.id.title.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.watchlistTitleContainer;
      LinearLayout watchlistTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTitleContainer == null) {
        break missingId;
      }
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.title;
      TypographyText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.productInfo;
      TypographyText productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentWatchlistBinding((FrameLayout) rootView, recyclerView, watchlistTitleContainer, container, title, productInfo, addButton);
    }
    // Only reached through a break; the package-qualified name of the missing id ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
