package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guruapp.R;

/** Binding of layout/ticker_info (a merge layout inflated into its ConstraintLayout). */
public final class TickerInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tickerContainer;

  private TickerInfoBinding(@NonNull View rootView, @NonNull LinearLayout tickerContainer) {
    this.rootView = rootView;
    this.tickerContainer = tickerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.ticker_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TickerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickerContainer;
      LinearLayout tickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }
      return new TickerInfoBinding(rootView, tickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
