/*
 * Binds a screen laid out in a CoordinatorLayout, pulling its views and two nested sections by id.
 * bind looks each child up in a fixed order and wraps the two included sections in their own
 * bindings. A call to WalletLoadedBinding.bind therefore also checks every view those bindings
 * require. The root stays private and is reached only through getRoot.
 */
package vc.com.guru.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.app.wallet.WalletChart;
import vc.com.guru.design.component.text.ScreenTitle;
import vc.com.guru.design.component.wallet.WalletPosition;
import vc.com.guruapp.R;

/** Binding of layout/wallet_loaded: toolbar and title, position summary, chart, and the positions bottom sheet with its header. */
public final class WalletLoadedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScreenTitle title;

  @NonNull
  public final WalletPosition walletPosition;

  @NonNull
  public final WalletChart chart;

  /**
   * Nested binding of the included positions section; its root is the child whose id is positions.
   */
  @NonNull
  public final WalletPositionsBinding positions;

  @NonNull
  public final WalletSheetHeaderBinding sheetHeader;

  private WalletLoadedBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull ScreenTitle title, @NonNull WalletPosition walletPosition, @NonNull WalletChart chart, @NonNull WalletPositionsBinding positions, @NonNull WalletSheetHeaderBinding sheetHeader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.walletPosition = walletPosition;
    this.chart = chart;
    this.positions = positions;
    this.sheetHeader = sheetHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLoadedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves the block with it still set to the missing id,
    // so the exception below names that view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      ScreenTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.walletPosition;
      WalletPosition walletPosition = ViewBindings.findChildViewById(rootView, id);
      if (walletPosition == null) {
        break missingId;
      }
      id = R.id.chart;
      WalletChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = R.id.positions;
      View positions_ = ViewBindings.findChildViewById(rootView, id);
      if (positions_ == null) {
        break missingId;
      }
      // The nested bind throws its own exception, naming an id inside the positions section,
      // before sheetHeader is looked up.
      WalletPositionsBinding positions = WalletPositionsBinding.bind(positions_);
      id = R.id.sheetHeader;
      View sheetHeader_ = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeader_ == null) {
        break missingId;
      }
      WalletSheetHeaderBinding sheetHeader = WalletSheetHeaderBinding.bind(sheetHeader_);
      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // CoordinatorLayout.
      return new WalletLoadedBinding((CoordinatorLayout) rootView, toolbar, title, walletPosition, chart, positions, sheetHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
