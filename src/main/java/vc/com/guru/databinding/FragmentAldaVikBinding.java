/*
 * View binding for the welcome tour layout. The private constructor resolves each child through
 * find, which throws on the first missing ID, so a bound instance always holds all five views.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import vc.com.guru.design.component.button.link.LinkButton;
import vc.com.guru.design.component.button.primary.PrimaryButton;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.stories.InfiniteDotsIndicator;
import vc.com.guruapp.R;

/**
 * Binding for fragment_alda_vik: aldaVikPager, dotsIndicator, signInButton, labelOr, signInWithoutEmail.
 */
public final class FragmentAldaVikBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ViewPager2 aldaVikPager;
  @NonNull
  public final InfiniteDotsIndicator dotsIndicator;
  @NonNull
  public final PrimaryButton signInButton;
  @NonNull
  public final TypographyText labelOr;
  @NonNull
  public final LinkButton signInWithoutEmail;

  private FragmentAldaVikBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    aldaVikPager = find(rootView, R.id.aldaVikPager);
    dotsIndicator = find(rootView, R.id.dotsIndicator);
    signInButton = find(rootView, R.id.signInButton);
    labelOr = find(rootView, R.id.labelOr);
    signInWithoutEmail = find(rootView, R.id.signInWithoutEmail);
  }

  /**
   * T is inferred from the field being assigned, so a view of the wrong class throws
   * ClassCastException at that assignment, not inside find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  @NonNull
  public static FragmentAldaVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAldaVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alda_vik, parent, false);
    // attachToParent true requires a non-null parent; either way the root is returned, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAldaVikBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentAldaVikBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
