/*
 * Holds the views of a form flow host screen: a frame root with a content area, top bar, back
 * button, linear progress, two pill buttons and a circular loading indicator. inflate hands off to
 * bind, which confirms all seven ids exist in array order. bind then looks each view up again and
 * passes them to the private constructor, so bind is the only way to obtain an instance. getRoot
 * returns the frame root.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton;
import vc.com.guru.design.component.button.secondary.RoundButton;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_form_flow_host: a form flow's top bar, progress, content, buttons and
 * loading spinner inside a fragment.
 */
public final class FragmentFormFlowHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final RoundButton previous;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final PrimaryLoadingPillButton next;

  @NonNull
  public final PrimaryLoadingPillButton uniqueButton;

  @NonNull
  public final CircularProgressIndicator loading;

  /**
   * The parameters are positional: next and uniqueButton share a type, as do content and topBar,
   * so their argument order in bind decides which field gets which view.
   */
  private FragmentFormFlowHostBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout topBar, @NonNull RoundButton previous, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull PrimaryLoadingPillButton next, @NonNull PrimaryLoadingPillButton uniqueButton,
      @NonNull CircularProgressIndicator loading) {
    this.rootView = rootView;
    this.content = content;
    this.topBar = topBar;
    this.previous = previous;
    this.progressIndicator = progressIndicator;
    this.next = next;
    this.uniqueButton = uniqueButton;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added to it by hand.
   */
  @NonNull
  public static FragmentFormFlowHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_flow_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFlowHostBinding bind(@NonNull View rootView) {
    // The loop throws on the first missing id in this order, so a layout without both previous and
    // loading reports previous; nothing is built on failure.
    int[] ids = {R.id.content, R.id.topBar, R.id.previous, R.id.progressIndicator, R.id.next, R.id.uniqueButton, R.id.loading};
    for (int id : ids) {
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }
    }
    // Each view is found a second time here; the cast requires the root to be a FrameLayout.
    return new FragmentFormFlowHostBinding((FrameLayout) rootView, rootView.findViewById(R.id.content),
        rootView.findViewById(R.id.topBar), rootView.findViewById(R.id.previous), rootView.findViewById(R.id.progressIndicator),
        rootView.findViewById(R.id.next), rootView.findViewById(R.id.uniqueButton), rootView.findViewById(R.id.loading));
  }
}
