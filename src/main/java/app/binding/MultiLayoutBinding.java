/*
 * Binds any of fifteen unrelated layouts with one class. Each static binder looks up its layout's
 * children by id and reaches a constructor through its argument types; that constructor fixes
 * variant and stores the views in root, first, second and third. What those slots hold depends on
 * the variant, so a typed getter only gives a right answer for the variant its comment names, and
 * on another variant it casts the wrong object. getRoot reads variant to decide how root is cast,
 * and every binder throws NullPointerException naming the first required id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import vc.com.guru.design.component.button.FloatExpandableButton;
import vc.com.guru.design.component.button.primary.PrimaryPillButton;
import vc.com.guru.design.component.button.secondary.SecondaryButton;
import vc.com.guru.design.component.image.FlexibleImage;
import vc.com.guru.design.component.image.BelmeVelPlaceholderText;
import vc.com.guru.design.component.image.BelmeVelText;
import vc.com.guru.design.component.selector.AddTransactionSelectorText;
import vc.com.guru.design.component.text.BigText;
import vc.com.guru.design.component.text.GiantText;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.component.trade.StockInformation;
import vc.com.guru.design.component.wallet.WalletColumnData;
import vc.com.guru.design.stories.Stories;
import vc.com.guruapp.R;

/**
 * One binding class shared by several layouts; {@code variant} tells which one it holds.
 */
public final class MultiLayoutBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Fixed by the constructor used: 0 welcome, 1 image with text, 2 chips, 3 stories, 4 and 8 card
   * image, 5 scroll, 6 wallet, 7 small text, 9 progress, 10 stock, 11 animation, 12 ticker, 13
   * selectors, 14 categories. Field roles differ by variant, so first, second and third must be cast per variant.
   */
  public final int variant;

  /**
   * Typed as Object because the root class differs by variant: ConstraintLayout, NestedScrollView,
   * CardView or a plain View. getRoot and getConstraintRoot cast it back.
   */
  private final Object root;

  /**
   * In 0 the description, in 4 the label, in 8 the subtitle, in 5 the button, in 9 the progress
   * text, in 10 the expandable button, in 12 the image, in 13 the selected marker and in 14 the
   * chip group.
   */
  public final Object first;

  /**
   * In 0 and 8 the title, in 4 the value, in 5 the description, in 9 the marker image, in 12 the
   * placeholder and in 13 the first option; null in 14.
   */
  public final Object second;

  /**
   * In 0, 4 and 8 the image, in 5 the title, in 9 the progress bar, in 12 the text and in 13 the
   * second option; null in 14.
   */
  public final Object third;

  /**
   * Selector variant 13. first is the marker, and second and third are the two options in the
   * order bindSelector finds them.
   */
  public MultiLayoutBinding(View root, View first, AddTransactionSelectorText second,
      AddTransactionSelectorText third) {
    this.variant = 13;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Casts root whatever the variant, so it only succeeds when the root really is a
   * ConstraintLayout, as for 0, 1, 2, 3, 6 and 9. On a scroll view or card root (5, 8) it throws
   * ClassCastException.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 0: {
        return (ConstraintLayout) root;
      }
      case 1: {
        return (ConstraintLayout) root;
      }
      case 2: {
        return (ConstraintLayout) root;
      }
      case 3: {
        return (ConstraintLayout) root;
      }
      case 6: {
        return (ConstraintLayout) root;
      }
      default: {
        return (ConstraintLayout) root;
      }
    }
  }

  /**
   * Every case returns root cast to the type its constructor required, directly or through
   * getConstraintRoot, so none of these casts can fail.
   */
  @Override
  public View getRoot() {
    switch (variant) {
      case 0: {
        return getConstraintRoot();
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
      case 4: {
        return (View) root;
      }
      case 5: {
        return (NestedScrollView) root;
      }
      case 6: {
        return getConstraintRoot();
      }
      case 7: {
        return (View) root;
      }
      case 8: {
        return (CardView) root;
      }
      case 9: {
        return getConstraintRoot();
      }
      case 10: {
        return (View) root;
      }
      case 11: {
        return (View) root;
      }
      case 12: {
        return (View) root;
      }
      default: {
        return (View) root;
      }
    }
  }

  /**
   * Variant 7 stores a small text in first, an image in second and a medium text in third.
   */
  public MultiLayoutBinding(View root, SmallText first, ImageView second, MediumText third) {
    this.variant = 7;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Variant 0, from bind. The parameter order differs from the slot order, so the image lands in
   * third and the title in second.
   */
  public MultiLayoutBinding(ConstraintLayout root, TypographyText first, FlexibleImage third,
      TypographyText second) {
    this.variant = 0;
    this.root = root;
    this.first = first;
    this.third = third;
    this.second = second;
  }

  public MultiLayoutBinding(NestedScrollView root, SecondaryButton first, MediumText second,
      LargeText third) {
    this.variant = 5;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Variant 3 stores two nested bindings and a Stories view, so first and third must be cast to
   * binding classes, not to views.
   */
  public MultiLayoutBinding(ConstraintLayout root, ComponentBinding first, Stories second,
      DetailRowBinding third) {
    this.variant = 3;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public MultiLayoutBinding(ConstraintLayout root, GiantText first, SmallText second,
      WalletColumnData third) {
    this.variant = 6;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public MultiLayoutBinding(View root, AppCompatImageView first, BelmeVelPlaceholderText second,
      BelmeVelText third) {
    this.variant = 12;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public MultiLayoutBinding(View root, LottieAnimationView first, MediumText second,
      BigText third) {
    this.variant = 11;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public MultiLayoutBinding(View root, FloatExpandableButton first, PrimaryPillButton second,
      StockInformation third) {
    this.variant = 10;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Variant 4, from inflate. As in variant 0, the second argument goes to third, so the icon sits
   * in third, the label in first and the value in second.
   */
  public MultiLayoutBinding(View root, FlexibleImage third, TypographyText first,
      TypographyText second) {
    this.variant = 4;
    this.root = root;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Variant 8, from bindCard: image in third, subtitle in first, title in second. The CardView
   * parameter is what sets it apart from the variant 4 constructor when the overload is chosen.
   */
  public MultiLayoutBinding(CardView root, FlexibleImage third, TypographyText first,
      TypographyText second) {
    this.variant = 8;
    this.root = root;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  public MultiLayoutBinding(ConstraintLayout root, ImageView first, RegularText second,
      View third) {
    this.variant = 1;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Variant 9, from bindProgress: marker in second, bar in third and the percentage text in first.
   */
  public MultiLayoutBinding(ConstraintLayout root, ImageView second,
      LinearProgressIndicator third, TypographyText first) {
    this.variant = 9;
    this.root = root;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * Variant 2, from bindChip: the info value chip in first, the divider in second and the type
   * chip in third.
   */
  public MultiLayoutBinding(ConstraintLayout root, Chip first, View second, Chip third) {
    this.variant = 2;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Variant 14 holds the categories' chip group.
   */
  public MultiLayoutBinding(View root, ChipGroup first) {
    this.variant = 14;
    this.root = root;
    this.first = first;
    this.second = null;
    this.third = null;
  }

  /** The picture: third in variants 0, 4 and 8, first in the ticker image (12). */
  public FlexibleImage getImage() {
    return (FlexibleImage) (variant == 12 ? first : third);
  }

  /** The welcome page's title (variant 0). */
  public TypographyText getTitle() {
    return (TypographyText) second;
  }

  /** The welcome page's description (variant 0). */
  public TypographyText getMessage() {
    return (TypographyText) first;
  }

  /** The ticker image's placeholder text (variant 12). */
  public BelmeVelPlaceholderText getImagePlaceholder() {
    return (BelmeVelPlaceholderText) second;
  }

  /** The ticker image's text (variant 12). */
  public BelmeVelText getText() {
    return (BelmeVelText) third;
  }

  /** The trade menu's expandable button (variant 10). */
  public FloatExpandableButton getFloatExpandableButton() {
    return (FloatExpandableButton) first;
  }

  /** The trade menu's login button (variant 10). */
  public PrimaryPillButton getLoginButton() {
    return (PrimaryPillButton) second;
  }

  /** The trade menu's stock row (variant 10). */
  public StockInformation getStockInformation() {
    return (StockInformation) third;
  }

  /** The balance card's icon (variant 4). */
  public FlexibleImage getBalanceIcon() {
    return (FlexibleImage) third;
  }

  /**
   * Inflates the balance card's merge layout into parent as variant 4: icon, label, value.
   */
  public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument inflate attaches to a non-null parent, so the merge layout's children
    // become children of parent. The lookups below therefore search parent, which also becomes the
    // binding's root.
    inflater.inflate(R.layout.balance_card, parent);
    int id;
    missingId: {
      id = R.id.balanceIcon;
      // findChildViewById is generic here, so the assignment casts to the declared type, and a
      // view of another class with this id throws ClassCastException instead of giving null.
      FlexibleImage balanceIcon = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TypographyText balanceLabel = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TypographyText balanceValue = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
      if (balanceValue == null) {
        break missingId;
      }

      // parent is a ViewGroup, not a CardView, so this resolves to the variant 4 constructor, and
      // getRoot later returns parent.
      return new MultiLayoutBinding(parent, balanceIcon, balanceLabel, balanceValue);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the ticker image (image, placeholder, text) as variant 12.
   */
  public static MultiLayoutBinding bindTickerImage(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      BelmeVelPlaceholderText imagePlaceholder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.text;
      BelmeVelText text = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Resolves to the variant 12 constructor: image in first, placeholder in second, text in
      // third.
      return new MultiLayoutBinding(rootView, image, imagePlaceholder, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds a progress bar with its percentage and marker as variant 9; the root must be a
   * ConstraintLayout.
   */
  public static MultiLayoutBinding bindProgress(View rootView) {
    int id;
    missingId: {
      id = R.id.progressMarker;
      ImageView progressMarker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressMarker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TypographyText progressText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The marker, bar and text argument types select
      // variant 9.
      return new MultiLayoutBinding((ConstraintLayout) rootView, progressMarker, progressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the two options selector (the selected option's marker and the two options) as variant
   * 13.
   */
  public static MultiLayoutBinding bindSelector(View rootView) {
    int id;
    missingId: {
      id = R.id.selectedMarker;
      View selectedMarker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedMarker == null) {
        break missingId;
      }

      id = R.id.firstOption;
      AddTransactionSelectorText firstOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      AddTransactionSelectorText secondOption = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      // Selects variant 13, with the marker in first and the two options in second and third.
      return new MultiLayoutBinding(rootView, selectedMarker, firstOption, secondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the info sheet (button, description, title in a scroll view) as variant 5.
   */
  public static MultiLayoutBinding bindInfoSheet(View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      SecondaryButton cta = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      MediumText description = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      LargeText title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Variant 5 puts the button in first, the description in second and the title in third. The
      // root must be a NestedScrollView or the cast fails.
      return new MultiLayoutBinding((NestedScrollView) rootView, cta, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the categories' chip group as variant 14.
   */
  public static MultiLayoutBinding bindCategories(View rootView) {
    // Only one view is needed, so there is no labelled block, and the id is used directly for both
    // the lookup and the message.
    ChipGroup categories = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.categories);
    if (categories == null) {
      String missingId = rootView.getResources().getResourceName(R.id.categories);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The two-argument constructor sets variant 14 and leaves second and third null.
    return new MultiLayoutBinding(rootView, categories);
  }

  /**
   * Binds the welcome layout as variant 0, looking up description, image and title in that order;
   * the first one missing is reported.
   */
  public static MultiLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.descriptionAldaVik;
      TypographyText descriptionAldaVik = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionAldaVik == null) {
        break missingId;
      }

      id = R.id.imageAldaVik;
      FlexibleImage imageAldaVik = (FlexibleImage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageAldaVik == null) {
        break missingId;
      }

      id = R.id.titleAldaVik;
      TypographyText titleAldaVik = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleAldaVik == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments map to first, third and second, so the
      // title ends up in second, where getTitle reads it.
      return new MultiLayoutBinding((ConstraintLayout) rootView, descriptionAldaVik, imageAldaVik, titleAldaVik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the image card as variant 8. The root must be a CardView.
   */
  public static MultiLayoutBinding bindCard(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The image and title ids come from the com.appsflyer.R class, while the subtitle id comes
      // from the app's own R.
      id = com.appsflyer.R.id.image;
      FlexibleImage image = (FlexibleImage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TypographyText subtitle = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TypographyText title = (TypographyText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultiLayoutBinding((CardView) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds a pair of chips with a divider between them as variant 2, looking them up in the order
   * info value, divider, type.
   */
  public static MultiLayoutBinding bindChip(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.infoValue;
      Chip infoValue = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.shimmerStatisticsDivider;
      View shimmerStatisticsDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatisticsDivider == null) {
        break missingId;
      }

      id = R.id.shimmerStatisticsType;
      Chip shimmerStatisticsType = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatisticsType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The Chip, View, Chip argument types select the
      // variant 2 constructor.
      return new MultiLayoutBinding((ConstraintLayout) rootView, infoValue, shimmerStatisticsDivider, shimmerStatisticsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
