/*
 * Binds the add-transaction form. inflate builds the layout without a parent, finds every required
 * child by id in a fixed order, turns the five input rows into nested row bindings and passes all
 * of it to the constructor. The first missing view stops the search, and the NullPointerException
 * names that view's id. getRoot returns the linear layout root, which the caller must attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import vc.com.guru.design.component.button.primary.PrimaryLoadingButton;
import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guru.design.component.selector.TwoOptionsSelector;
import vc.com.guru.design.component.text.RegularText;
import vc.com.guru.design.component.wallet.AddTransactionLabel;
import vc.com.guruapp.R;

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
   * The container argument sits between the second and third rows in the parameter list, so calls
   * must keep that order. Apart from that, the rows follow the form from first to fifth.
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
   * Inflates the add-transaction form without a parent. The five rows are, in order, the date,
   * quantity, price, brokerage and other costs rows; views are looked up in order and the first
   * absent one names the error.
   */
  public static TransactionFormBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_add_transaction, null, false);

    // id always holds the id of the lookup in progress. Each step overwrites it before searching,
    // so the throw at the end reports whichever view was absent.
    int id = R.id.addOperationButton;
    PrimaryLoadingButton loadingButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (loadingButton != null) {
      id = R.id.broker;
      RegularText label = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (label != null) {
        id = R.id.container;
        ConstraintLayout container = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (container != null) {
          // The rows in form order; the first absent one stops the lookup with its id kept.
          int[] rowIds = {R.id.tradeDateInput, R.id.quantityInput, R.id.priceInput,
              R.id.brokerageInput, R.id.otherCostsInput};
          View[] rows = new View[rowIds.length];
          int found = 0;
          // found counts the rows found one after another with no gap. For example, with
          // tradeDateInput and quantityInput present but no priceInput, found stops at 2 and id is
          // left at R.id.priceInput.
          while (found < rowIds.length) {
            id = rowIds[found];
            rows[found] = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (rows[found] == null) break;
            found++;
          }
          // Any value below five means the loop broke early. Skipping the remaining lookups leaves
          // id at the missing row for the error message.
          if (found == rowIds.length) {
            id = R.id.ticker;
            BelmeVel ticker = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (ticker != null) {
              id = R.id.toolbar;
              Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
              if (toolbar != null) {
                id = R.id.transactionInformationLabel;
                AddTransactionLabel transactionLabel = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (transactionLabel != null) {
                  id = R.id.transactionTypeSelector;
                  TwoOptionsSelector selector = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                  if (selector != null) {
                    // The root must be a LinearLayout. The rows are only bound here, after every
                    // other view was found, so a missing ticker or selector is reported before any
                    // row binding is made.
                    return new TransactionFormBinding((LinearLayout) root, loadingButton, label,
                        DetailRowBinding.bindTransactionInput(rows[0]),
                        DetailRowBinding.bindTransactionInput(rows[1]), container,
                        DetailRowBinding.bindTransactionInput(rows[2]),
                        DetailRowBinding.bindTransactionInput(rows[3]),
                        DetailRowBinding.bindTransactionInput(rows[4]), ticker, toolbar,
                        transactionLabel, selector);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
