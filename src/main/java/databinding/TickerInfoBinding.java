/*
 * Binds the ticker info merge layout, whose views are inflated directly into a parent that then
 * serves as the binding's root. inflate attaches the merged children and calls bind on the parent.
 * bind resolves the container, label, image, company and name in order and returns them as final
 * fields, or throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.image.RoundImage;
import vc.com.guru.design.component.text.MediumText;
import vc.com.guru.design.component.text.SmallText;
import vc.com.guruapp.R;

/** Binding of layout/ticker_info (a merge layout inflated into its ConstraintLayout). */
public final class TickerInfoBinding implements ViewBinding {
  /**
   * Typed only as View because, with a merge layout, the root is whatever parent the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tickerContainer;

  /**
   * tickerInfoLabel and tickerName share the SmallText type, so only their ids distinguish them.
   */
  @NonNull
  public final SmallText tickerInfoLabel;

  @NonNull
  public final RoundImage tickerImage;

  @NonNull
  public final MediumText tickerCompany;

  @NonNull
  public final SmallText tickerName;

  private TickerInfoBinding(@NonNull View rootView, @NonNull LinearLayout tickerContainer, @NonNull SmallText tickerInfoLabel,
      @NonNull RoundImage tickerImage, @NonNull MediumText tickerCompany, @NonNull SmallText tickerName) {
    this.rootView = rootView;
    this.tickerContainer = tickerContainer;
    this.tickerInfoLabel = tickerInfoLabel;
    this.tickerImage = tickerImage;
    this.tickerCompany = tickerCompany;
    this.tickerName = tickerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, this inflate call attaches the inflated children to it, which a
    // merge layout requires.
    inflater.inflate(R.layout.ticker_info, parent);
    return bind(parent);
  }

  @NonNull
  public static TickerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tickerImage is absent, the container and label lookups succeed, id stays at
    // R.id.tickerImage, and tickerCompany and tickerName are never searched.
    missingId: {
      id = R.id.tickerContainer;
      LinearLayout tickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }
      id = R.id.tickerInfoLabel;
      SmallText tickerInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tickerInfoLabel == null) {
        break missingId;
      }
      id = R.id.tickerImage;
      RoundImage tickerImage = ViewBindings.findChildViewById(rootView, id);
      if (tickerImage == null) {
        break missingId;
      }
      id = R.id.tickerCompany;
      MediumText tickerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tickerCompany == null) {
        break missingId;
      }
      id = R.id.tickerName;
      SmallText tickerName = ViewBindings.findChildViewById(rootView, id);
      if (tickerName == null) {
        break missingId;
      }
      // The root is not cast, so any parent view that contains the five children is accepted as
      // the root.
      return new TickerInfoBinding(rootView, tickerContainer, tickerInfoLabel, tickerImage, tickerCompany, tickerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
