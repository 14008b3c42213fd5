/*
 * Holds a screen's views: a header and a content row as nested bindings, a shimmer frame, a pill
 * button, a toolbar and three item bindings, all inside one constraint layout that getRoot
 * returns. The constructor only stores its arguments, and nothing here looks up views by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import vc.com.guru.design.component.button.primary.PrimaryPillButton;

public final class ShimmerPillBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final HeaderBinding header;

  public final DetailRowBinding content;

  public final ShimmerFrameLayout shimmer;

  public final PrimaryPillButton pillButton;

  public final Toolbar toolbar;

  /**
   * The three items share one binding class, so each item's views are reached the same way through
   * item1, item2 and item3.
   */
  public final MultiLayoutBinding2 item1;

  public final MultiLayoutBinding2 item2;

  public final MultiLayoutBinding2 item3;

  public ShimmerPillBinding(ConstraintLayout rootView, HeaderBinding header,
      DetailRowBinding content, LinearLayout ellipsizeStartTextEndTextViewLinearLayout,
      ShimmerFrameLayout shimmer, ConstraintLayout textFlexibleMultilineTwoColumnsConstraintLayout,
      ImageView textFlexibleMultilineTwoColumnsIconImage, PrimaryPillButton pillButton,
      Toolbar toolbar, MultiLayoutBinding2 item1, MultiLayoutBinding2 item2,
      MultiLayoutBinding2 item3) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.shimmer = shimmer;
    this.pillButton = pillButton;
    this.toolbar = toolbar;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
