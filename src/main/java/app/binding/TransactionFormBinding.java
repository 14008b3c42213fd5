package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.button.primary.PrimaryLoadingButton;
import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guru.design.component.selector.TwoOptionsSelector;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.wallet.AddTransactionLabel;

/**
 * Holds the views of a transaction form. The container and any unlisted inflated views are taken
 * by the constructor but not kept.
 */
public final class TransactionFormBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final PrimaryLoadingButton loadingButton;

  public final RegularText label;

  public final DetailRowBinding firstRow;

  public final DetailRowBinding secondRow;

  public final DetailRowBinding thirdRow;

  public final DetailRowBinding fourthRow;

  public final DetailRowBinding fifthRow;

  public final BelmeVel ticker;

  public final Toolbar toolbar;

  public final AddTransactionLabel transactionLabel;

  public final TwoOptionsSelector selector;

  /**
   * The container argument is accepted only to match the inflated layout; it is dropped and never
   * stored.
   */
  public TransactionFormBinding(LinearLayout rootView, PrimaryLoadingButton loadingButton,
      RegularText label, DetailRowBinding firstRow, DetailRowBinding secondRow,
      ConstraintLayout container, DetailRowBinding thirdRow, DetailRowBinding fourthRow,
      DetailRowBinding fifthRow, BelmeVel ticker, Toolbar toolbar,
      AddTransactionLabel transactionLabel, TwoOptionsSelector selector) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.label = label;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.ticker = ticker;
    this.toolbar = toolbar;
    this.transactionLabel = transactionLabel;
    this.selector = selector;
  }

  /**
   * Returns the linear root so the whole form can be attached as one view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
