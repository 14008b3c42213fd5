package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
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
   * selectors. Field roles differ by variant, so first, second and third must be cast per variant.
   */
  public final int variant;

  public final Object root;

  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * Variant 13 takes two selector texts; the root is any view.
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
   * Every branch casts root to ConstraintLayout, so calling this for a variant whose root is not a
   * constraint layout, such as 5 or 8, throws ClassCastException.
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
   * Variants 0 to 3, 6 and 9 go through the constraint cast; the others cast root to View or its
   * own type, which cannot fail for those roots.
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

  public MultiLayoutBinding(View root, SmallText first, ImageView second, MediumText third) {
    this.variant = 7;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Argument order differs from field order: the image is the third parameter but also the third
   * field, while first and second are both text.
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
   * Variants 4 and 8 store the image in third even though it comes first in the parameter list.
   */
  public MultiLayoutBinding(View root, FlexibleImage third, TypographyText first,
      TypographyText second) {
    this.variant = 4;
    this.root = root;
    this.third = third;
    this.first = first;
    this.second = second;
  }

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
   * The image lands in second and the text in first, unlike variant 1 where the image is first.
   */
  public MultiLayoutBinding(ConstraintLayout root, ImageView second,
      LinearProgressIndicator third, TypographyText first) {
    this.variant = 9;
    this.root = root;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  public MultiLayoutBinding(ConstraintLayout root, Chip first, View second, Chip third) {
    this.variant = 2;
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Binds the welcome layout as variant 0; the root must be a ConstraintLayout or the cast throws.
   */
  public static MultiLayoutBinding bind(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.descriptionAldaVik;
      TypographyText descriptionAldaVik = (TypographyText) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (descriptionAldaVik == null) {
        break missingId;
      }

      id = R.id.imageAldaVik;
      FlexibleImage imageAldaVik = (FlexibleImage) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (imageAldaVik == null) {
        break missingId;
      }

      id = R.id.titleAldaVik;
      TypographyText titleAldaVik = (TypographyText) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (titleAldaVik == null) {
        break missingId;
      }

      // Arguments are description, image, title, so description becomes first and title second.
      return new MultiLayoutBinding((ConstraintLayout) rootView, descriptionAldaVik, imageAldaVik, titleAldaVik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the card layout as variant 8; image and title IDs come from the appsflyer R class, so
   * those layouts must share those resource names.
   */
  public static MultiLayoutBinding bindCard(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = com.appsflyer.R.id.image;
      FlexibleImage image = (FlexibleImage) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TypographyText subtitle = (TypographyText) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TypographyText title = (TypographyText) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultiLayoutBinding((CardView) rootView, image, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the chip layout as variant 2, with the divider kept as a plain view.
   */
  public static MultiLayoutBinding bindChip(View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.infoValue;
      Chip infoValue = (Chip) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      id = R.id.shimmerStatisticsDivider;
      View shimmerStatisticsDivider = androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatisticsDivider == null) {
        break missingId;
      }

      id = R.id.shimmerStatisticsType;
      Chip shimmerStatisticsType = (Chip) androidx.appcompat.widget.ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatisticsType == null) {
        break missingId;
      }

      return new MultiLayoutBinding((ConstraintLayout) rootView, infoValue, shimmerStatisticsDivider, shimmerStatisticsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
