/*
 * Wraps the layout that starts the OTP registration flow: a LinearLayout with a required toolbar
 * and startButton. bind nests its two lookups, so construction happens only when both are found.
 * Otherwise it falls through to one shared throw.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guruapp.R;

/**
 * Binding of fragment_start_otp_register: the toolbar with its close item and the button that starts the
 * registration of this device's token.
 */
public final class FragmentStartOtpRegisterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryButton startButton;

  private FragmentStartOtpRegisterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull PrimaryButton startButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartOtpRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_start_otp_register, parent, false);
    if (attachToParent) {
      // Manual attachment; with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartOtpRegisterBinding bind(@NonNull View rootView) {
    // id starts as the toolbar. If the toolbar is absent, the throw below reports R.id.toolbar.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      // id moves to startButton only after the toolbar is found, so a missing button is reported
      // by its own name.
      id = R.id.startButton;
      PrimaryButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton != null) {
        // The only successful exit; the root must be a LinearLayout.
        return new FragmentStartOtpRegisterBinding((LinearLayout) rootView, toolbar, startButton);
      }
    }
    // Both failure paths meet here, with id naming whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
