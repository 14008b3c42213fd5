package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import vc.com.guruapp.R;

/** Binding of layout/ticker_info_left (a merge layout inflated into its ConstraintLayout). */
public final class TickerInfoLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TickerInfoLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerInfoLeftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.ticker_info_left, parent);
    return bind(parent);
  }

  @NonNull
  public static TickerInfoLeftBinding bind(@NonNull View rootView) {
    return new TickerInfoLeftBinding(rootView);
  }
}
