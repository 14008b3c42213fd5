/*
 * Binds the stock details screen and its nested range-button row into typed fields, all resolved
 * once in the private constructors. inflate inflates fragment_stock_details and passes the root to
 * bind. bind casts the root to CoordinatorLayout and lets the constructor look up each child
 * through find. find throws NullPointerException with the missing id's resource name, so the first
 * absent view in constructor order stops binding. RangeButtons.bind binds the included range row
 * separately, from the view found under rangeButtons, using the same find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.app.stockdetails.view.ChartView;
import vc.com.guru.design.component.trade.StockTradeMenuFloat;
import vc.com.guruapp.R;

/**
 * Binding for fragment_stock_details: toolbar, the price header, the chart with its range row (rangeButtons, the
 * included stock_details_range_buttons) and type buttons, candle stats, statistics, about the company, fundamentals,
 * news, related stocks, the consensus and custody compose views, and the floating trade menu with its spacer.
 */
public final class FragmentStockDetailsBinding implements ViewBinding {
  /**
   * Also returned by getRoot, which keeps the CoordinatorLayout type.
   */
  @NonNull
  public final CoordinatorLayout rootView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tickerTitle;
  @NonNull
  public final TextView companyTitle;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView variation;
  @NonNull
  public final ChartView chartView;
  @NonNull
  public final TextView candleStats;
  /**
   * This is the nested binding of the included row, not a view. Reach its buttons through it, for
   * example rangeButtons.buttonRange1dValue.
   */
  @NonNull
  public final RangeButtons rangeButtons;
  @NonNull
  public final TextView lineChartButton;
  @NonNull
  public final TextView candleChartButton;
  @NonNull
  public final TextView expandChartButton;
  @NonNull
  public final LinearLayout statisticsContainer;
  @NonNull
  public final TextView aboutCompany;
  @NonNull
  public final TextView aboutCompanyRetry;
  @NonNull
  public final LinearLayout indicatorsContainer;
  @NonNull
  public final LinearLayout newsContainer;
  @NonNull
  public final TextView newsRetry;
  @NonNull
  public final TextView newsAll;
  @NonNull
  public final LinearLayout cydeLorContainer;
  @NonNull
  public final TextView cydeLorRetry;
  @NonNull
  public final ComposeView consensusComposeView;
  @NonNull
  public final ComposeView custodyComposeView;
  @NonNull
  public final StockTradeMenuFloat stockTradeMenu;
  @NonNull
  public final Space spaceStockTradeMenu;

  /**
   * The assignment order is the lookup order: a layout lacking both price and chartView throws
   * naming price. Every field is final and assigned here, so a finished binding has no null field.
   */
  private FragmentStockDetailsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    toolbar = find(rootView, R.id.toolbar);
    tickerTitle = find(rootView, R.id.tickerTitle);
    companyTitle = find(rootView, R.id.companyTitle);
    price = find(rootView, R.id.price);
    variation = find(rootView, R.id.variation);
    chartView = find(rootView, R.id.chartView);
    candleStats = find(rootView, R.id.candleStats);
    // find returns the included row's root, and RangeButtons.bind casts it to LinearLayout; any
    // other root type throws ClassCastException.
    rangeButtons = RangeButtons.bind(find(rootView, R.id.rangeButtons));
    lineChartButton = find(rootView, R.id.lineChartButton);
    candleChartButton = find(rootView, R.id.candleChartButton);
    expandChartButton = find(rootView, R.id.expandChartButton);
    statisticsContainer = find(rootView, R.id.statisticsContainer);
    aboutCompany = find(rootView, R.id.aboutCompany);
    aboutCompanyRetry = find(rootView, R.id.aboutCompanyRetry);
    indicatorsContainer = find(rootView, R.id.indicatorsContainer);
    newsContainer = find(rootView, R.id.newsContainer);
    newsRetry = find(rootView, R.id.newsRetry);
    newsAll = find(rootView, R.id.newsAll);
    cydeLorContainer = find(rootView, R.id.cydeLorContainer);
    cydeLorRetry = find(rootView, R.id.cydeLorRetry);
    consensusComposeView = find(rootView, R.id.consensusComposeView);
    custodyComposeView = find(rootView, R.id.custodyComposeView);
    stockTradeMenu = find(rootView, R.id.stockTradeMenu);
    spaceStockTradeMenu = find(rootView, R.id.spaceStockTradeMenu);
  }

  /**
   * The method is generic over the expected type, so the cast happens at each assignment. A view
   * of the wrong class under a correct id fails there with ClassCastException, not with the
   * NullPointerException below.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the id's full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build layout params from.
   */
  @NonNull
  public static FragmentStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDetailsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a CoordinatorLayout, before any child
    // lookup.
    return new FragmentStockDetailsBinding((CoordinatorLayout) rootView);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Binding for stock_details_range_buttons: one button a chart range (1D, 1S, 1M, 6M, 1A, 5A).
   */
  public static final class RangeButtons implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView buttonRange1dValue;
    @NonNull
    public final TextView buttonRange1wValue;
    @NonNull
    public final TextView buttonRange1hValue;
    @NonNull
    public final TextView buttonRange6mValue;
    @NonNull
    public final TextView buttonRange1yValue;
    @NonNull
    public final TextView buttonRange1_95d;

    /**
     * Looks up the six buttons in field order through the outer class's find, so a missing button
     * throws naming its id.
     */
    private RangeButtons(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      buttonRange1dValue = find(rootView, R.id.buttonRange1dValue);
      buttonRange1wValue = find(rootView, R.id.buttonRange1wValue);
      buttonRange1hValue = find(rootView, R.id.buttonRange1hValue);
      buttonRange6mValue = find(rootView, R.id.buttonRange6mValue);
      buttonRange1yValue = find(rootView, R.id.buttonRange1yValue);
      buttonRange1_95d = find(rootView, R.id.buttonRange1_95d);
    }

    @NonNull
    public static RangeButtons bind(@NonNull View rootView) {
      // The included layout must have a LinearLayout root, or the cast throws.
      return new RangeButtons((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
