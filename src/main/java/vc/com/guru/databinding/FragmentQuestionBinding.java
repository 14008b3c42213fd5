/*
 * Wraps the question layout, a FrameLayout root holding one required child, selectedCard. bind
 * fails at once if that child is absent.
 */
package vc.com.guru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import vc.com.guru.design.component.image.BelmeVel;
import vc.com.guruapp.R;

/**
 * Binding of layout/fragment_question: the answer card a question shows.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BelmeVel selectedCard;

  private FragmentQuestionBinding(@NonNull FrameLayout rootView, @NonNull BelmeVel selectedCard) {
    this.rootView = rootView;
    this.selectedCard = selectedCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // Manual attachment; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // With a single view there is no ordering to track; this id alone goes into the message on
    // failure.
    BelmeVel selectedCard = ViewBindings.findChildViewById(rootView, R.id.selectedCard);
    if (selectedCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.selectedCard)));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentQuestionBinding((FrameLayout) rootView, selectedCard);
  }
}
