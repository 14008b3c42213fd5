package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.failureview.FailureView;
import vc.com.guruapp.R;

/** Binding of layout/error_card: the card a section shows when its content failed to load. */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FailureView failureView;

  private CardBinding(@NonNull CardView rootView, @NonNull FailureView failureView) {
    this.rootView = rootView;
    this.failureView = failureView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.error_card, null, false));
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failureView;
      FailureView failureView = ViewBindings.findChildViewById(rootView, id);
      if (failureView == null) {
        break missingId;
      }
      return new CardBinding((CardView) rootView, failureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
