/*
 * Wraps the broker-terms layout: its toolbar, page title, terms card list and loading shimmer.
 * bind looks up four children in order and records the current id so a failure names the missing
 * view. It wraps the ShimmerFrameLayout it finds in a ShimmerViewBinding before building the
 * object.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ShimmerViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import vc.com.guru.design.component.card.CardListInfo;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/** Binding of layout/fragment_renro_rel: the broker terms screen, its title, the list of terms and the loading shimmer. */
public final class FragmentRenroRelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypographyText pageName;

  @NonNull
  public final CardListInfo cardListInfo;

  /**
   * Unlike the other fields, this one is not a view from the layout. bind constructs this wrapper
   * itself around the shimmer frame.
   */
  @NonNull
  public final ShimmerViewBinding shimmerMenu;

  private FragmentRenroRelBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TypographyText pageName, @NonNull CardListInfo cardListInfo, @NonNull ShimmerViewBinding shimmerMenu) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pageName = pageName;
    this.cardListInfo = cardListInfo;
    this.shimmerMenu = shimmerMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenroRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned to bind rather than the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_renro_rel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenroRelBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id set to that view. The order is toolbar, pageName,
    // cardListInfo, then shimmerMenu.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.pageName;
      TypographyText pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }
      id = R.id.cardListInfo;
      CardListInfo cardListInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardListInfo == null) {
        break missingId;
      }
      id = R.id.shimmerMenu;
      ShimmerFrameLayout shimmerMenu = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMenu == null) {
        break missingId;
      }
      // The found shimmer frame and the literal 2 are passed as they stand to ShimmerViewBinding's
      // constructor. The root must be a ConstraintLayout or the cast throws.
      return new FragmentRenroRelBinding((ConstraintLayout) rootView, toolbar, pageName, cardListInfo, new ShimmerViewBinding(shimmerMenu, 2));
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing view reaches this line; the exception message ends with the resource name of
    // that view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
