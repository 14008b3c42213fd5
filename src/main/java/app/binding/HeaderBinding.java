/*
 * Binds a watchlist row into typed fields. bind checks each required child in turn inside a
 * labeled block and builds the binding only when all six exist. id tracks the last id checked, so
 * a break reports the first missing view by resource name in a NullPointerException. inflate
 * creates the row without a parent and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guru.design.component.text.HighlightValue;
import vc.com.guru.design.component.text.PillText;
import vc.com.guru.design.component.text.SmallTitle;
import vc.com.guru.design.component.text.TickerSubtitle;
import vc.com.guru.design.component.text.TickerTitle;
import vc.com.guruapp.R;

/** Binding of layout/row_watchlist: a watchlist row with the stock's image, ticker, company, price and variation or auction label. */
public final class HeaderBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BelmeVel stockImage;

  @NonNull
  public final TickerTitle tickerTitle;

  @NonNull
  public final TickerSubtitle tickerSubtitle;

  @NonNull
  public final HighlightValue highlightValue;

  @NonNull
  public final SmallTitle variation;

  @NonNull
  public final PillText auctionLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull BelmeVel stockImage, @NonNull TickerTitle tickerTitle, @NonNull TickerSubtitle tickerSubtitle, @NonNull HighlightValue highlightValue, @NonNull SmallTitle variation, @NonNull PillText auctionLabel) {
    this.rootView = rootView;
    this.stockImage = stockImage;
    this.tickerTitle = tickerTitle;
    this.tickerSubtitle = tickerSubtitle;
    this.highlightValue = highlightValue;
    this.variation = variation;
    this.auctionLabel = auctionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout_ attributes on the row's root have no parent to build
    // layout params from.
    return bind(inflater.inflate(R.layout.row_watchlist, null, false));
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it names the missing view. For example,
    // a row without variation throws naming variation, and auctionLabel is never looked up.
    int id;
    missingId: {
      id = R.id.stockImage;
      BelmeVel stockImage = ViewBindings.findChildViewById(rootView, id);
      if (stockImage == null) {
        break missingId;
      }
      id = R.id.tickerTitle;
      TickerTitle tickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerTitle == null) {
        break missingId;
      }
      id = R.id.tickerSubtitle;
      TickerSubtitle tickerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerSubtitle == null) {
        break missingId;
      }
      id = R.id.highlightValue;
      HighlightValue highlightValue = ViewBindings.findChildViewById(rootView, id);
      if (highlightValue == null) {
        break missingId;
      }
      id = R.id.variation;
      SmallTitle variation = ViewBindings.findChildViewById(rootView, id);
      if (variation == null) {
        break missingId;
      }
      id = R.id.auctionLabel;
      PillText auctionLabel = ViewBindings.findChildViewById(rootView, id);
      if (auctionLabel == null) {
        break missingId;
      }
      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout but has every child throws ClassCastException here.
      return new HeaderBinding((ConstraintLayout) rootView, stockImage, tickerTitle, tickerSubtitle, highlightValue, variation, auctionLabel);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
