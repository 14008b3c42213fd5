/*
 * Gives typed access to the three views of the left ticker layout: a BelmeVel image, a MediumText
 * and a SmallText. inflate merges the layout's children into parent and binds that parent, which
 * becomes the root. bind checks the ids in order and throws for the first one missing, so every
 * field of a built binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/** Binding of layout/ticker_info_left (a merge layout inflated into its ConstraintLayout): logo, ticker, company. */
public final class TickerInfoLeftBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind, as the merged layout has no root view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BelmeVel tickerLeftImage;

  @NonNull
  public final MediumText tickerLeftTicker;

  @NonNull
  public final SmallText tickerLeftCompany;

  private TickerInfoLeftBinding(@NonNull View rootView, @NonNull BelmeVel tickerLeftImage, @NonNull MediumText tickerLeftTicker,
      @NonNull SmallText tickerLeftCompany) {
    this.rootView = rootView;
    this.tickerLeftImage = tickerLeftImage;
    this.tickerLeftTicker = tickerLeftTicker;
    this.tickerLeftCompany = tickerLeftCompany;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerInfoLeftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Must attach to parent here, because a merge layout cannot be inflated on its own.
    inflater.inflate(R.layout.ticker_info_left, parent);
    return bind(parent);
  }

  @NonNull
  public static TickerInfoLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickerLeftImage;
      BelmeVel tickerLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerLeftImage == null) {
        break missingId;
      }
      id = R.id.tickerLeftTicker;
      MediumText tickerLeftTicker = ViewBindings.findChildViewById(rootView, id);
      if (tickerLeftTicker == null) {
        break missingId;
      }
      id = R.id.tickerLeftCompany;
      SmallText tickerLeftCompany = ViewBindings.findChildViewById(rootView, id);
      if (tickerLeftCompany == null) {
        break missingId;
      }
      return new TickerInfoLeftBinding(rootView, tickerLeftImage, tickerLeftTicker, tickerLeftCompany);
    }
    // Reached only through a break, with id naming the first lookup that failed, such as
    // R.id.tickerLeftCompany when only the first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
