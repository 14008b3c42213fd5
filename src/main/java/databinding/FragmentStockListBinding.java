/*
 * Binds the stock list screen: a LinearLayout root with a Toolbar, an AppCompat SearchView, the
 * results RecyclerView and the shimmer placeholder. inflate creates a detached tree, and bind
 * resolves the four children in order, wrapping the placeholder in ShimmerBinding. The result
 * exposes them as final fields. This layout has no error view, so bind requires only these four.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guruapp.R;

/** Binding of layout/fragment_stock_list: the stock search screen's toolbar, search field, results and loading shimmer. */
public final class FragmentStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The androidx.appcompat SearchView, not the framework android.widget one; a layout that uses
   * the other class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView stocksRecyclerView;

  @NonNull
  public final ShimmerBinding shimmer;

  private FragmentStockListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SearchView searchView, @NonNull RecyclerView stocksRecyclerView, @NonNull ShimmerBinding shimmer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.stocksRecyclerView = stocksRecyclerView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes are ignored until whoever adds
    // it supplies params.
    return bind(inflater.inflate(R.layout.fragment_stock_list, null, false));
  }

  @NonNull
  public static FragmentStockListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, searchView, stocksRecyclerView, shimmer; the first null one is left in
    // id and the rest are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.stocksRecyclerView;
      RecyclerView stocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stocksRecyclerView == null) {
        break missingId;
      }
      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerBinding shimmer = ShimmerBinding.bind(shimmerView);
      // Returned only when all four lookups succeeded; the LinearLayout cast is the final check.
      return new FragmentStockListBinding((LinearLayout) rootView, toolbar, searchView, stocksRecyclerView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
