/*
 * Wraps the simple stock-trade layout and its eight required views. inflate creates the tree from
 * R.layout.fragment_simple_stock_trade, optionally adds it to a parent, and passes it to bind.
 * bind resolves the children one by one and stops at the first one absent. A built instance
 * therefore always has every field set, and callers read the views straight from the public
 * fields.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.floatbutton.StyledButton;
import vc.com.guru.design.component.info.InfoErrorView;
import vc.com.guru.design.component.text.LargeText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guru.design.component.trade.StockInformation;
import vc.com.guru.design.dial.DialComponent;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_simple_stock_trade: top bar, the stock's information, the quantity dial, the price,
 * total and available texts, the wrong-multiple warning and continue.
 */
public final class FragmentSimpleStockTradeBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StockInformation companyInfo;

  /**
   * Typed as the project's DialComponent, so callers can use its own API without a cast.
   */
  @NonNull
  public final DialComponent tradeQuantity;

  @NonNull
  public final SmallText orderPrice;

  /**
   * orderTotal is a LargeText while orderPrice and orderAvailable are SmallText; the field types
   * follow the layout's components.
   */
  @NonNull
  public final LargeText orderTotal;

  @NonNull
  public final SmallText orderAvailable;

  /**
   * The error view is required like the rest; bind fails if the layout lacks it, even though it
   * may only be shown in some states.
   */
  @NonNull
  public final InfoErrorView errorInfo;

  @NonNull
  public final StyledButton actionButton;

  private FragmentSimpleStockTradeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull StockInformation companyInfo, @NonNull DialComponent tradeQuantity, @NonNull SmallText orderPrice,
      @NonNull LargeText orderTotal, @NonNull SmallText orderAvailable, @NonNull InfoErrorView errorInfo,
      @NonNull StyledButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.companyInfo = companyInfo;
    this.tradeQuantity = tradeQuantity;
    this.orderPrice = orderPrice;
    this.orderTotal = orderTotal;
    this.orderAvailable = orderAvailable;
    this.errorInfo = errorInfo;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleStockTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_simple_stock_trade, parent, false);
    if (attachToParent) {
      // Attachment happens here instead. If parent is null while attachToParent is true, a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleStockTradeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. If orderTotal is missing, for example, the break
    // leaves id equal to R.id.orderTotal, and that name is reported.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.companyInfo;
      StockInformation companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }
      id = R.id.tradeQuantity;
      // findChildViewById returns the result already typed as DialComponent; if the id resolves to
      // a view of another class, the assignment throws a ClassCastException.
      DialComponent tradeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tradeQuantity == null) {
        break missingId;
      }
      id = R.id.orderPrice;
      SmallText orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }
      id = R.id.orderTotal;
      LargeText orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }
      id = R.id.orderAvailable;
      SmallText orderAvailable = ViewBindings.findChildViewById(rootView, id);
      if (orderAvailable == null) {
        break missingId;
      }
      id = R.id.errorInfo;
      InfoErrorView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }
      id = R.id.actionButton;
      StyledButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Construction happens only after all eight lookups succeed. The root must be a
      // LinearLayout.
      return new FragmentSimpleStockTradeBinding((LinearLayout) rootView, toolbar, companyInfo, tradeQuantity, orderPrice,
          orderTotal, orderAvailable, errorInfo, actionButton);
    }
    // getResourceName turns the failed id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
