/*
 * Wraps a single shimmer frame so it can serve as a nested binding. getRoot delegates to
 * getShimmer, and both return the same frame whatever variant holds, so the number only records
 * which layout the frame came from.
 */
package app.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One binding class shared by several shimmer layouts; {@code variant} tells which one it holds.
 */
public final class ShimmerViewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Taken as is from the constructor. No range is checked, because every value, known or not,
   * leads to the same result.
   */
  public final int variant;

  public final ShimmerFrameLayout shimmer;

  public ShimmerViewBinding(ShimmerFrameLayout shimmer, int n) {
    this.variant = n;
    this.shimmer = shimmer;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0: {
        return getShimmer();
      }
      case 1: {
        return getShimmer();
      }
      case 2: {
        return getShimmer();
      }
      case 3: {
        return getShimmer();
      }
      case 4: {
        return getShimmer();
      }
      case 5: {
        return getShimmer();
      }
      default: {
        return getShimmer();
      }
    }
  }

  public ShimmerFrameLayout getShimmer() {
    switch (variant) {
      case 0: {
        return shimmer;
      }
      case 1: {
        return shimmer;
      }
      case 2: {
        return shimmer;
      }
      case 3: {
        return shimmer;
      }
      case 4: {
        return shimmer;
      }
      case 5: {
        return shimmer;
      }
      default: {
        return shimmer;
      }
    }
  }
}
