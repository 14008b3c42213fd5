/*
 * Binds a positions section rooted in a ConstraintLayout to its ten children. bind resolves them
 * in declaration order and stops at the first missing one, throwing with its resource name, so it
 * never returns a partly filled binding. WalletLoadedBinding calls this bind on its included
 * positions view, so any failure here surfaces while binding that whole screen.
 */
package vc.com.guru.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.button.SyncButton;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/** Binding of layout/wallet_positions: the positions bottom sheet (header handles, sync button, total cost, table headers and list). */
public final class WalletPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * topShadow, bottomSheetCollapsed and bottomSheetExpanded are typed only as View, so the layout
   * may use any view class for them; callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View topShadow;

  @NonNull
  public final View bottomSheetCollapsed;

  @NonNull
  public final View bottomSheetExpanded;

  @NonNull
  public final SyncButton syncCei;

  @NonNull
  public final RegularText totalCostLabel;

  @NonNull
  public final RegularText totalCostValue;

  @NonNull
  public final SmallText quantityHeader;

  @NonNull
  public final SmallText priceHeader;

  @NonNull
  public final SmallText totalHeader;

  /**
   * bind does not configure this RecyclerView; any adapter must come from the caller.
   */
  @NonNull
  public final RecyclerView stocks;

  private WalletPositionsBinding(@NonNull ConstraintLayout rootView, @NonNull View topShadow, @NonNull View bottomSheetCollapsed, @NonNull View bottomSheetExpanded, @NonNull SyncButton syncCei, @NonNull RegularText totalCostLabel, @NonNull RegularText totalCostValue, @NonNull SmallText quantityHeader, @NonNull SmallText priceHeader, @NonNull SmallText totalHeader, @NonNull RecyclerView stocks) {
    this.rootView = rootView;
    this.topShadow = topShadow;
    this.bottomSheetCollapsed = bottomSheetCollapsed;
    this.bottomSheetExpanded = bottomSheetExpanded;
    this.syncCei = syncCei;
    this.totalCostLabel = totalCostLabel;
    this.totalCostValue = totalCostValue;
    this.quantityHeader = quantityHeader;
    this.priceHeader = priceHeader;
    this.totalHeader = totalHeader;
    this.stocks = stocks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPositionsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a break leaves the block, it still names
    // the child that was missing.
    int id;
    missingId: {
      // Lookups follow the field order; with two children missing, only the earlier one is
      // reported, for instance topShadow before stocks.
      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }
      id = R.id.bottomSheetCollapsed;
      View bottomSheetCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCollapsed == null) {
        break missingId;
      }
      id = R.id.bottomSheetExpanded;
      View bottomSheetExpanded = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetExpanded == null) {
        break missingId;
      }
      id = R.id.syncCei;
      SyncButton syncCei = ViewBindings.findChildViewById(rootView, id);
      if (syncCei == null) {
        break missingId;
      }
      id = R.id.totalCostLabel;
      RegularText totalCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLabel == null) {
        break missingId;
      }
      id = R.id.totalCostValue;
      RegularText totalCostValue = ViewBindings.findChildViewById(rootView, id);
      if (totalCostValue == null) {
        break missingId;
      }
      id = R.id.quantityHeader;
      SmallText quantityHeader = ViewBindings.findChildViewById(rootView, id);
      if (quantityHeader == null) {
        break missingId;
      }
      id = R.id.priceHeader;
      SmallText priceHeader = ViewBindings.findChildViewById(rootView, id);
      if (priceHeader == null) {
        break missingId;
      }
      id = R.id.totalHeader;
      SmallText totalHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalHeader == null) {
        break missingId;
      }
      id = R.id.stocks;
      // stocks is the last check; passing it means all ten children were found.
      RecyclerView stocks = ViewBindings.findChildViewById(rootView, id);
      if (stocks == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new WalletPositionsBinding((ConstraintLayout) rootView, topShadow, bottomSheetCollapsed, bottomSheetExpanded, syncCei, totalCostLabel, totalCostValue, quantityHeader, priceHeader, totalHeader, stocks);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // is why the id is kept rather than the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
