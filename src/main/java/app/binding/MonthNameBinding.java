package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

import vc.com.guruapp.R;

/**
 * One binding class shared by two layouts; {@code variant} tells which one it holds.
 */
public final class MonthNameBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 for the month name layout and 1 for the shimmer value layout; getRoot() returns the same root
   * either way.
   */
  public final int variant;

  public final ConstraintLayout root;

  /**
   * The chip is checked by the bind methods but not stored, so callers must find it through the
   * root.
   */
  public MonthNameBinding(ConstraintLayout root, Chip chip, int n) {
    this.variant = n;
    this.root = root;
  }

  /**
   * The root must be a ConstraintLayout; a missing month chip throws with its resource name.
   */
  public static MonthNameBinding bindMonthName(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      {
        id = R.id.monthName;
        Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (chip == null) {
          break missingId;
        }

        return new MonthNameBinding((ConstraintLayout) rootView, chip, 0);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same check as bindMonthName, but for the shimmer value chip, tagged as variant 1.
   */
  public static MonthNameBinding bindShimmerValue(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      {
        id = R.id.shimmerValue;
        Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (chip == null) {
          break missingId;
        }

        return new MonthNameBinding((ConstraintLayout) rootView, chip, 1);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0: {
        return root;
      }
      default: {
        return root;
      }
    }
  }
}
