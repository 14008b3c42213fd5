/*
 * Binds a form layout whose root is a ScrollView wrapping a LinearLayout container, the only child
 * it looks up.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vc.com.guruapp.R;

/**
 * Binding for a form screen: a scrolling column that holds the screen's component views.
 */
public final class FragmentFormFlowBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  public FragmentFormFlowBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static FragmentFormFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_form_flow, null, false));
  }

  @NonNull
  public static FragmentFormFlowBinding bind(@NonNull View rootView) {
    // Only container is required; when it is missing, the exception carries its full resource name
    // and no binding is returned.
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ScrollView.
    return new FragmentFormFlowBinding((ScrollView) rootView, container);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
