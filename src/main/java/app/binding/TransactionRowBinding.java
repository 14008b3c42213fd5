/*
 * Binds five unrelated layouts with one class: a transaction row, a news row, a watchlist header,
 * a chart period filter, and one with a list, a header row and a shimmer. Each static binder finds
 * its views by id and calls the constructor whose parameter types match, which sets variant and
 * spreads the views over six slots named after the transaction row. Outside variant 0 those names
 * do not describe what the slots hold, so the typed getters say which slot holds what. A getter
 * used on the wrong variant casts the wrong object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SectionName;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.text.TickerSubtitle;
import com.facebook.shimmer.ShimmerFrameLayout;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guruapp.R;

/**
 * One binding class shared by several layouts; {@code variant} tells which one it holds.
 */
public final class TransactionRowBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 0 is the transaction row (bind), 1 the news row (bindNewsRow), 2 the list with a header and
   * shimmer, 3 the watchlist header (bindWatchlistHeader) and 4 the period filter
   * (bindBrasatorFilter). Only the constructor sets it.
   */
  public final int variant;

  /**
   * Typed as Object because the root class differs: LinearLayout for 0, ConstraintLayout for 1 to
   * 3, and any View for 4.
   */
  private final Object root;

  /**
   * Holds the date text in 0, the news container in 1, a nested row binding in 2, the title
   * container in 3 and the one-day option in 4.
   */
  public final Object date;

  /**
   * Holds the operation type in 0, the news divider in 1, a subtitle view in 2, the header title
   * in 3 and the one-month option in 4.
   */
  public final Object operationType;

  /**
   * Holds the price in 0, the news origin in 1, the recycler view in 2, the header subtitle in 3
   * and the three-month option in 4.
   */
  public final Object price;

  /**
   * Holds the quantity in 0, the thumbnail in 1, a frame layout in 2, a shimmer binding in 3 and
   * the year-to-date option in 4.
   */
  public final Object quantity;

  /**
   * Holds the verified text in 0, the news date in 1, a section name in 2, the separator in 3 and
   * the one-year option in 4.
   */
  public final Object verifiedText;

  /**
   * Holds the delete button in 0, the news title in 1, a shimmer binding in 2, the add button in 3
   * and the all-period option in 4.
   */
  public final Object deleteAction;

  /**
   * Casts root for any variant. It succeeds for 1, 2 and 3, whose constructors take a
   * ConstraintLayout, and throws ClassCastException for the LinearLayout root of 0.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 1: {
        return (ConstraintLayout) root;
      }
      case 2: {
        return (ConstraintLayout) root;
      }
      default: {
        return (ConstraintLayout) root;
      }
    }
  }

  /**
   * Each case casts root to the type its constructor required, so no case can fail: 0 to
   * LinearLayout, 1 to 3 through getConstraintRoot, and 4 as a plain View.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0: {
        return (LinearLayout) root;
      }
      case 1: {
        return getConstraintRoot();
      }
      case 2: {
        return getConstraintRoot();
      }
      case 3: {
        return getConstraintRoot();
      }
      default: {
        return (View) root;
      }
    }
  }

  /**
   * Variant 4 takes a plain View root, so bindBrasatorFilter needs no cast.
   */
  public TransactionRowBinding(View root, TypographyText date, TypographyText operationType,
      TypographyText price, TypographyText quantity, TypographyText verifiedText,
      TypographyText deleteAction) {
    this.variant = 4;
    this.root = root;
    this.date = date;
    this.operationType = operationType;
    this.price = price;
    this.quantity = quantity;
    this.verifiedText = verifiedText;
    this.deleteAction = deleteAction;
  }

  /**
   * The parameter order follows the lookup order in bind, with deleteAction second, not the field
   * order.
   */
  public TransactionRowBinding(LinearLayout root, SmallText date, ImageButton deleteAction,
      SmallText operationType, SmallText price, SmallText quantity, SmallText verifiedText) {
    this.variant = 0;
    this.root = root;
    this.date = date;
    this.deleteAction = deleteAction;
    this.operationType = operationType;
    this.price = price;
    this.quantity = quantity;
    this.verifiedText = verifiedText;
  }

  /**
   * Variant 3 is the only constructor with an ImageButton right after the root, which is how the
   * call in bindWatchlistHeader is matched to it.
   */
  public TransactionRowBinding(ConstraintLayout root, ImageButton deleteAction,
      ConstraintLayout date, TypographyText operationType, TypographyText price,
      ShimmerViewBinding quantity, ConstraintLayout verifiedText) {
    this.variant = 3;
    this.root = root;
    this.deleteAction = deleteAction;
    this.date = date;
    this.operationType = operationType;
    this.price = price;
    this.quantity = quantity;
    this.verifiedText = verifiedText;
  }

  /**
   * Variant 1 is chosen for bindNewsRow because its second argument is a ConstraintLayout and its
   * fourth a MediumText.
   */
  public TransactionRowBinding(ConstraintLayout root, ConstraintLayout date, View operationType,
      MediumText price, ImageView quantity, MediumText verifiedText, RegularText deleteAction) {
    this.variant = 1;
    this.root = root;
    this.date = date;
    this.operationType = operationType;
    this.price = price;
    this.quantity = quantity;
    this.verifiedText = verifiedText;
    this.deleteAction = deleteAction;
  }

  /**
   * In variant 2, two slots hold nested bindings rather than views: date holds a row binding and
   * deleteAction a shimmer binding.
   */
  public TransactionRowBinding(ConstraintLayout root, DetailRowBinding date,
      TickerSubtitle operationType, RecyclerView price, FrameLayout quantity,
      SectionName verifiedText, ShimmerViewBinding deleteAction) {
    this.variant = 2;
    this.root = root;
    this.date = date;
    this.operationType = operationType;
    this.price = price;
    this.quantity = quantity;
    this.verifiedText = verifiedText;
    this.deleteAction = deleteAction;
  }

  /** The brasator filter's oneDay option (variant 4). */
  public TypographyText getOneDay() {
    return (TypographyText) date;
  }

  /** The brasator filter's oneMonth option (variant 4). */
  public TypographyText getOneMonth() {
    return (TypographyText) operationType;
  }

  /** The brasator filter's threeMonths option (variant 4). */
  public TypographyText getThreeMonths() {
    return (TypographyText) price;
  }

  /** The brasator filter's yearToDate option (variant 4). */
  public TypographyText getYearToDate() {
    return (TypographyText) quantity;
  }

  /** The brasator filter's oneYear option (variant 4). */
  public TypographyText getOneYear() {
    return (TypographyText) verifiedText;
  }

  /** The brasator filter's allPeriod option (variant 4). */
  public TypographyText getAllPeriod() {
    return (TypographyText) deleteAction;
  }

  /**
   * Binds the brasator chart filter's six options as variant 4.
   */
  public static TransactionRowBinding bindBrasatorFilter(View rootView) {
    // Looks up the six options from the shortest period to the longest. The labelled block is left
    // at the first absent one, so id names it.
    int id;
    missingId: {
      id = R.id.oneDay;
      TypographyText oneDay = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      TypographyText oneMonth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.threeMonths;
      TypographyText threeMonths = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (threeMonths == null) {
        break missingId;
      }

      id = R.id.yearToDate;
      TypographyText yearToDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yearToDate == null) {
        break missingId;
      }

      id = R.id.oneYear;
      TypographyText oneYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.allPeriod;
      TypographyText allPeriod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (allPeriod == null) {
        break missingId;
      }

      // This constructor is the only one taking a plain View root and six TypographyText views, so
      // the result is variant 4 with the options in slot order.
      return new TransactionRowBinding(rootView, oneDay, oneMonth, threeMonths, yearToDate, oneYear, allPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds a transaction row as variant 0. The root must be a LinearLayout.
   */
  public static TransactionRowBinding bind(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.date;
      SmallText date = (SmallText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteAction;
      ImageButton deleteAction = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.operationType;
      SmallText operationType = (SmallText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (operationType == null) {
        break missingId;
      }

      id = R.id.price;
      SmallText price = (SmallText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      SmallText quantity = (SmallText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.verifiedText;
      SmallText verifiedText = (SmallText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      return new TransactionRowBinding((LinearLayout) rootView, date, deleteAction, operationType, price, quantity, verifiedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The watchlist header's title (variant 3). */
  public TypographyText getIcon() {
    return (TypographyText) operationType;
  }

  /** The watchlist header's add button (variant 3). */
  public ImageButton getBtRed() {
    return (ImageButton) deleteAction;
  }

  /** The watchlist header's loading shimmer (variant 3). */
  public ShimmerViewBinding getShimmer() {
    return (ShimmerViewBinding) quantity;
  }

  /** The watchlist header's separator (variant 3). */
  public ConstraintLayout getSeparator() {
    return (ConstraintLayout) verifiedText;
  }

  /** Binds the watchlist's list header (watchlist_header): variant 3. */
  public static TransactionRowBinding bindWatchlistHeader(View rootView) {
    // Uses nested ifs instead of a labelled block, but keeps the same rule: id is set before each
    // lookup, so the throw at the end names the first missing view.
    int id = R.id.addStockButton;
    ImageButton add = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (add != null) {
      id = R.id.headerTitleContainer;
      ConstraintLayout titleContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleContainer != null) {
        id = R.id.watchlistTitle;
        TypographyText title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.watchlistSubtitle;
          TypographyText subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (subtitle != null) {
            id = R.id.headerShimmer;
            ShimmerFrameLayout shimmer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (shimmer != null) {
              id = R.id.headerSeparator;
              ConstraintLayout separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
              if (separator != null) {
                // The root must be a ConstraintLayout. The shimmer frame is wrapped as variant 0,
                // which getShimmer returns unchanged.
                return new TransactionRowBinding((ConstraintLayout) rootView, add, titleContainer, title, subtitle,
                    new ShimmerViewBinding(shimmer, 0), separator);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** The news row's thumbnail (variant 1). */
  public ImageView getNewsThumbnail() {
    return (ImageView) quantity;
  }

  /** Binds a news row (row_news): its clickable container, divider, origin, thumbnail, date and title, variant 1. */
  public static TransactionRowBinding bindNewsRow(View rootView) {
    // Six lookups in layout order; each null breaks out of the block with id still set to that
    // view, which the message reports.
    int id;
    missingId: {
      id = R.id.newsRowContainer;
      ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.newsDivider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) break missingId;
      id = R.id.newsOrigin;
      MediumText origin = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (origin == null) break missingId;
      id = R.id.newsThumbnail;
      ImageView thumbnail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) break missingId;
      id = R.id.newsDate;
      MediumText date = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.newsTitle;
      RegularText title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      // A ConstraintLayout root and the ConstraintLayout, View, MediumText argument types select
      // variant 1, which puts the thumbnail in quantity, where getNewsThumbnail reads it.
      return new TransactionRowBinding((ConstraintLayout) rootView, container, divider, origin, thumbnail, date, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
