/*
 * Binds the trade review screen, whose MotionLayout root holds a toolbar, a shimmer placeholder, a
 * data container with the title, ticker image, name and the price, quantity and total rows, plus a
 * Lottie swipe animation and a complete button. inflate optionally attaches the new tree to a
 * parent before bind resolves the eleven children in order. bind wraps the placeholder in
 * ShimmerTradeReviewBinding and returns a binding whose first field is the MotionLayout root
 * itself. Any absent child stops binding with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import vc.com.guru.design.component.displayinfo.HorizontalInfo;
import vc.com.guru.design.component.image.RoundImage;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.ScreenTitle;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_simple_trade_review: top bar, the loading placeholder, the review's rows, and the swipe
 * up to confirm inside the motion layout.
 */
public final class FragmentSimpleTradeReviewBinding implements ViewBinding {
  /**
   * Holds the root directly: there is no separate private root field here, and getRoot returns
   * this one.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A nested binding over the placeholder subtree, created by ShimmerTradeReviewBinding.bind,
   * which casts the found view to ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerTradeReviewBinding shimmer;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ScreenTitle tradeReviewTitle;

  @NonNull
  public final RoundImage tradeRequestTicker;

  @NonNull
  public final MediumText tradeRequestName;

  /**
   * priceInfo, quantityInfo and totalInfo share the HorizontalInfo type, so only their ids tell
   * them apart; bind would accept the three with their ids swapped.
   */
  @NonNull
  public final HorizontalInfo priceInfo;

  @NonNull
  public final HorizontalInfo quantityInfo;

  @NonNull
  public final HorizontalInfo totalInfo;

  @NonNull
  public final LottieAnimationView swipeUpAnimation;

  @NonNull
  public final MediumText completeButton;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * already found.
   */
  private FragmentSimpleTradeReviewBinding(@NonNull MotionLayout motionLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ShimmerTradeReviewBinding shimmer, @NonNull LinearLayout dataContainer, @NonNull ScreenTitle tradeReviewTitle,
      @NonNull RoundImage tradeRequestTicker, @NonNull MediumText tradeRequestName, @NonNull HorizontalInfo priceInfo,
      @NonNull HorizontalInfo quantityInfo, @NonNull HorizontalInfo totalInfo, @NonNull LottieAnimationView swipeUpAnimation,
      @NonNull MediumText completeButton) {
    this.motionLayout = motionLayout;
    this.toolbar = toolbar;
    this.shimmer = shimmer;
    this.dataContainer = dataContainer;
    this.tradeReviewTitle = tradeReviewTitle;
    this.tradeRequestTicker = tradeRequestTicker;
    this.tradeRequestName = tradeRequestName;
    this.priceInfo = priceInfo;
    this.quantityInfo = quantityInfo;
    this.totalInfo = totalInfo;
    this.swipeUpAnimation = swipeUpAnimation;
    this.completeButton = completeButton;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return motionLayout;
  }

  @NonNull
  public static FragmentSimpleTradeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the tree joins parent solely through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_trade_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTradeReviewBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked first and completeButton last. If priceInfo were absent, the lookups
    // from toolbar through tradeRequestName succeed, id is left at R.id.priceInfo, and nothing
    // after it is searched.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this nested binding is
      // dropped along with the rest.
      ShimmerTradeReviewBinding shimmer = ShimmerTradeReviewBinding.bind(shimmerView);
      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }
      id = R.id.tradeReviewTitle;
      ScreenTitle tradeReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeReviewTitle == null) {
        break missingId;
      }
      id = R.id.tradeRequestTicker;
      RoundImage tradeRequestTicker = ViewBindings.findChildViewById(rootView, id);
      if (tradeRequestTicker == null) {
        break missingId;
      }
      id = R.id.tradeRequestName;
      MediumText tradeRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tradeRequestName == null) {
        break missingId;
      }
      id = R.id.priceInfo;
      HorizontalInfo priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }
      id = R.id.quantityInfo;
      HorizontalInfo quantityInfo = ViewBindings.findChildViewById(rootView, id);
      if (quantityInfo == null) {
        break missingId;
      }
      id = R.id.totalInfo;
      HorizontalInfo totalInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalInfo == null) {
        break missingId;
      }
      id = R.id.swipeUpAnimation;
      LottieAnimationView swipeUpAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpAnimation == null) {
        break missingId;
      }
      id = R.id.completeButton;
      MediumText completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }
      // The cast to MotionLayout runs only after all eleven children were found, and the root is
      // stored as motionLayout.
      return new FragmentSimpleTradeReviewBinding((MotionLayout) rootView, toolbar, shimmer, dataContainer, tradeReviewTitle,
          tradeRequestTicker, tradeRequestName, priceInfo, quantityInfo, totalInfo, swipeUpAnimation, completeButton);
    }
    // getResourceName gives the full resource name for the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
