/*
 * Gives typed access to the ticker details layout: one LinearLayout and seven RegularText views,
 * kept in public final fields. inflate adds the layout's children straight into the given parent
 * and then calls bind on that same parent, so the parent becomes the binding's root. bind looks
 * each id up in a fixed order and throws as soon as one is absent, so a binding that is built
 * always holds all eight views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guruapp.R;

/** Binding of layout/ticker_info_details (a merge layout inflated into its ConstraintLayout). */
public final class TickerInfoDetailsBinding implements ViewBinding {
  /**
   * The parent the layout was merged into, not a view of the layout itself, since the layout
   * brings no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tickerContainer;

  @NonNull
  public final RegularText tickerInfoDetailsLabel;

  @NonNull
  public final RegularText quantityLabel;

  @NonNull
  public final RegularText quantity;

  @NonNull
  public final RegularText unitPriceLabel;

  @NonNull
  public final RegularText unitPrice;

  @NonNull
  public final RegularText totalPriceLabel;

  @NonNull
  public final RegularText totalPrice;

  /**
   * Private, so bind is the only way in, and every field has passed its null check first.
   */
  private TickerInfoDetailsBinding(@NonNull View rootView, @NonNull LinearLayout tickerContainer, @NonNull RegularText tickerInfoDetailsLabel, @NonNull RegularText quantityLabel, @NonNull RegularText quantity, @NonNull RegularText unitPriceLabel, @NonNull RegularText unitPrice, @NonNull RegularText totalPriceLabel, @NonNull RegularText totalPrice) {
    this.rootView = rootView;
    this.tickerContainer = tickerContainer;
    this.tickerInfoDetailsLabel = tickerInfoDetailsLabel;
    this.quantityLabel = quantityLabel;
    this.quantity = quantity;
    this.unitPriceLabel = unitPriceLabel;
    this.unitPrice = unitPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument call attaches to parent; a merge layout has no single root and cannot be
    // inflated without a parent to attach to.
    inflater.inflate(R.layout.ticker_info_details, parent);
    // Binds the parent rather than a returned view, because the merged children now sit directly
    // under it.
    return bind(parent);
  }

  @NonNull
  public static TickerInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it looked for, so
    // the code below reports the first missing view and never checks the later ones.
    missingId: {
      id = R.id.tickerContainer;
      LinearLayout tickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }
      id = R.id.tickerInfoDetailsLabel;
      RegularText tickerInfoDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tickerInfoDetailsLabel == null) {
        break missingId;
      }
      id = R.id.quantityLabel;
      RegularText quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }
      id = R.id.quantity;
      RegularText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }
      id = R.id.unitPriceLabel;
      RegularText unitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLabel == null) {
        break missingId;
      }
      id = R.id.unitPrice;
      RegularText unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }
      id = R.id.totalPriceLabel;
      RegularText totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }
      id = R.id.totalPrice;
      RegularText totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }
      return new TickerInfoDetailsBinding(rootView, tickerContainer, tickerInfoDetailsLabel, quantityLabel, quantity, unitPriceLabel, unitPrice, totalPriceLabel, totalPrice);
    }
    // For example, if quantity is absent, id is R.id.quantity and the message ends with its full
    // resource name, ending in id/quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
