/*
 * Binds the order details layout, whose root is a LinearLayout holding a toolbar, a
 * pull-to-refresh, ticker and status views, and four info cards. It also holds a flags container,
 * four VerticalInfo views and a buy-again button. bind checks fifteen ids in order inside a
 * labelled block and keeps each found view in a local. The four card roots stay plain Views until
 * every lookup has passed; only then does DetailRowBinding.bindCardInfo wrap them, while the
 * constructor arguments are built. A miss at any step breaks out and throws with the failing id's
 * resource name, and the private constructor keeps bind as the only entry point.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.DetailRowBinding;
import app.floatbutton.StyledButton;
import vc.com.guru.design.component.displayinfo.VerticalInfo;
import vc.com.guru.design.component.statuschip.StatusChip;
import vc.com.guru.design.component.trade.TickerInfoLeft;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_order_details: top bar, pull to refresh, ticker, status, the four titled info cards
 * (each a DetailRowBinding of layout/info_card_with_title), the flags and buy again.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up as a child by id; it is not the root, which is the LinearLayout held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TickerInfoLeft tickerInfo;

  @NonNull
  public final StatusChip status;

  /**
   * The four cards share the DetailRowBinding type, so only the id each was found under
   * distinguishes them; changing the argument order in bind would swap cards without a compile
   * error.
   */
  @NonNull
  public final DetailRowBinding detailsCard;

  @NonNull
  public final DetailRowBinding executedCard;

  @NonNull
  public final DetailRowBinding negotiatingCard;

  @NonNull
  public final DetailRowBinding rejectedCard;

  /**
   * Looked up separately from the four VerticalInfo fields below, each of which is found from the
   * root rather than from this container.
   */
  @NonNull
  public final LinearLayout orderFlagsContainer;

  @NonNull
  public final VerticalInfo rejectMotive;

  @NonNull
  public final VerticalInfo unsuitable;

  @NonNull
  public final VerticalInfo qualified;

  @NonNull
  public final VerticalInfo tradingDesk;

  @NonNull
  public final StyledButton rebuy;

  /**
   * Fifteen positional parameters follow the root, and several share a type, so the call in bind
   * must follow this order exactly.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TickerInfoLeft tickerInfo, @NonNull StatusChip status,
      @NonNull DetailRowBinding detailsCard, @NonNull DetailRowBinding executedCard,
      @NonNull DetailRowBinding negotiatingCard, @NonNull DetailRowBinding rejectedCard,
      @NonNull LinearLayout orderFlagsContainer, @NonNull VerticalInfo rejectMotive, @NonNull VerticalInfo unsuitable,
      @NonNull VerticalInfo qualified, @NonNull VerticalInfo tradingDesk, @NonNull StyledButton rebuy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeToRefresh = swipeToRefresh;
    this.tickerInfo = tickerInfo;
    this.status = status;
    this.detailsCard = detailsCard;
    this.executedCard = executedCard;
    this.negotiatingCard = negotiatingCard;
    this.rejectedCard = rejectedCard;
    this.orderFlagsContainer = orderFlagsContainer;
    this.rejectMotive = rejectMotive;
    this.unsuitable = unsuitable;
    this.qualified = qualified;
    this.tradingDesk = tradingDesk;
    this.rebuy = rebuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }
      id = R.id.tickerInfo;
      TickerInfoLeft tickerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tickerInfo == null) {
        break missingId;
      }
      id = R.id.status;
      StatusChip status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.detailsCard;
      // Kept as a plain View; wrapping waits for the constructor call, so no card binding is made
      // unless all fifteen lookups succeed.
      View detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }
      id = R.id.executedCard;
      View executedCard = ViewBindings.findChildViewById(rootView, id);
      if (executedCard == null) {
        break missingId;
      }
      id = R.id.negotiatingCard;
      View negotiatingCard = ViewBindings.findChildViewById(rootView, id);
      if (negotiatingCard == null) {
        break missingId;
      }
      id = R.id.rejectedCard;
      View rejectedCard = ViewBindings.findChildViewById(rootView, id);
      if (rejectedCard == null) {
        break missingId;
      }
      id = R.id.orderFlagsContainer;
      LinearLayout orderFlagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderFlagsContainer == null) {
        break missingId;
      }
      id = R.id.rejectMotive;
      VerticalInfo rejectMotive = ViewBindings.findChildViewById(rootView, id);
      if (rejectMotive == null) {
        break missingId;
      }
      id = R.id.unsuitable;
      VerticalInfo unsuitable = ViewBindings.findChildViewById(rootView, id);
      if (unsuitable == null) {
        break missingId;
      }
      id = R.id.qualified;
      VerticalInfo qualified = ViewBindings.findChildViewById(rootView, id);
      if (qualified == null) {
        break missingId;
      }
      id = R.id.tradingDesk;
      VerticalInfo tradingDesk = ViewBindings.findChildViewById(rootView, id);
      if (tradingDesk == null) {
        break missingId;
      }
      id = R.id.rebuy;
      StyledButton rebuy = ViewBindings.findChildViewById(rootView, id);
      if (rebuy == null) {
        break missingId;
      }
      // Reached only when all fifteen views are found. bindCardInfo runs on the four cards from
      // left to right, detailsCard first, because Java evaluates arguments in order; the root cast
      // needs a LinearLayout.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, toolbar, swipeToRefresh, tickerInfo, status,
          DetailRowBinding.bindCardInfo(detailsCard), DetailRowBinding.bindCardInfo(executedCard),
          DetailRowBinding.bindCardInfo(negotiatingCard), DetailRowBinding.bindCardInfo(rejectedCard),
          orderFlagsContainer, rejectMotive, unsuitable, qualified, tradingDesk, rebuy);
    }
    // For instance, if toolbar through rejectedCard are present and orderFlagsContainer is absent,
    // id here is R.id.orderFlagsContainer and bindCardInfo has not run at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
