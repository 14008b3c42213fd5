/*
 * Wraps the executed-trade layout and its eight views. bind looks them up as a chain of
 * conditional expressions instead of a labelled block. Each lookup after the second runs only if
 * the previous view was found. One final check decides whether to throw. After a successful bind,
 * every field holds a view.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.floatbutton.StyledButton;
import app.ticker.BaseEntityTextView;
import vc.com.guru.design.component.trade.TickerInfo;
import vc.com.guru.design.component.trade.TickerInfoDetails;
import vc.com.guruapp.R;

/**
 * Binding for the executed-trade screen: the top bar, title and subtitle, the ticker card, the executed and
 * negotiating cards and the continue button, all in one constraint layout.
 */
public final class FragmentSimpleTradeExecutedBinding implements ViewBinding {
  /**
   * The root is public under this name, and getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout executedMainLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BaseEntityTextView title;

  @NonNull
  public final BaseEntityTextView subtitle;

  @NonNull
  public final TickerInfo tickerInfo;

  @NonNull
  public final TickerInfoDetails tickerInfoTraded;

  @NonNull
  public final TickerInfoDetails tickerInfoNegotiating;

  @NonNull
  public final StyledButton actionButton;

  private FragmentSimpleTradeExecutedBinding(@NonNull ConstraintLayout executedMainLayout, @NonNull MaterialToolbar toolbar,
      @NonNull BaseEntityTextView title, @NonNull BaseEntityTextView subtitle, @NonNull TickerInfo tickerInfo,
      @NonNull TickerInfoDetails tickerInfoTraded, @NonNull TickerInfoDetails tickerInfoNegotiating, @NonNull StyledButton actionButton) {
    this.executedMainLayout = executedMainLayout;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.tickerInfo = tickerInfo;
    this.tickerInfoTraded = tickerInfoTraded;
    this.tickerInfoNegotiating = tickerInfoNegotiating;
    this.actionButton = actionButton;
  }

  @NonNull
  public static FragmentSimpleTradeExecutedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned because attachToRoot is false, and bind receives it.
    View root = inflater.inflate(R.layout.fragment_simple_trade_executed, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTradeExecutedBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    // The title lookup always runs and sets id, whether or not the toolbar was found.
    BaseEntityTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
    // Each assignment inside an expression moves id forward only when that lookup runs. So id ends
    // as the last id actually tried, and that is the name used in any exception.
    BaseEntityTextView subtitle = toolbar == null || title == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.subtitle);
    TickerInfo tickerInfo = subtitle == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.tickerInfo);
    TickerInfoDetails traded = tickerInfo == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.tickerInfoTraded);
    TickerInfoDetails negotiating = traded == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.tickerInfoNegotiating);
    // actionButton can be non-null only if negotiating, traded, tickerInfo, subtitle, toolbar and
    // title were all found, since each lookup depends on the one before it.
    StyledButton actionButton = negotiating == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.actionButton);
    // Because of that chain, a non-null actionButton alone means every view was found; the toolbar
    // and title tests are implied by it.
    if (toolbar == null || title == null || actionButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new FragmentSimpleTradeExecutedBinding((ConstraintLayout) rootView, toolbar, title, subtitle, tickerInfo, traded, negotiating, actionButton);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return executedMainLayout;
  }
}
