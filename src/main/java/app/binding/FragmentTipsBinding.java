/*
 * Binds the tips screen into typed fields through one private constructor that looks each view up
 * by id. inflate inflates fragment_tips and passes the root to bind, which casts it to
 * ConstraintLayout. find throws NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dionsegijn.konfetti.KonfettiView;
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton;
import vc.com.guru.design.component.text.TypographyText;
import vc.com.guru.design.component.tips.TipsCounter;
import vc.com.guru.design.component.tips.TipsHeader;
import vc.com.guruapp.R;

/**
 * Binding for fragment_tips (root tipsMainLayout): toolbar, tipsHeader, tipsCounter, composeView, description, startTip, konfettiView.
 */
public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * Assigned the root itself instead of being looked up, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout tipsMainLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TipsHeader tipsHeader;
  @NonNull
  public final TipsCounter tipsCounter;
  @NonNull
  public final ComposeView composeView;
  @NonNull
  public final TypographyText description;
  @NonNull
  public final PrimaryLoadingPillButton startTip;
  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Lookups run in field order from toolbar to konfettiView, and the first missing id stops
   * binding.
   */
  private FragmentTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    tipsMainLayout = rootView;
    toolbar = find(rootView, R.id.toolbar);
    tipsHeader = find(rootView, R.id.tipsHeader);
    tipsCounter = find(rootView, R.id.tipsCounter);
    composeView = find(rootView, R.id.composeView);
    description = find(rootView, R.id.description);
    startTip = find(rootView, R.id.startTip);
    konfettiView = find(rootView, R.id.konfettiView);
  }

  /**
   * The generic return lets each assignment cast to its field type, so a view of the wrong class
   * under the id throws ClassCastException at that assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from.
   */
  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before any child is looked
    // up.
    return new FragmentTipsBinding((ConstraintLayout) rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
